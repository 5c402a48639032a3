package org.ralleRel.font;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Classe para trabalhar com fontes
 */
public class MyFont extends Font {

	private static final long serialVersionUID = -5167250790751589946L;
	
	/**
	 * Cria uma nova fonte.
	 * 
	 * @param attributes Os atributos da fonte
	 */
	public MyFont(Map<? extends AttributedCharacterIterator.Attribute, ?> attributes) {
		super(attributes);
	}

	/**
	 * Cria uma nova fonte.
	 * 
	 * @param myFont A fonte
	 */
	protected MyFont(Font myFont) {
		super(myFont);
	}

	/**
	 * Cria uma nova fonte.
	 * 
	 * @param fontName O nome da fonte
	 * @param isPlain Se é padrão
	 * @param isItalic Se é itálico
	 * @param isBold Se é negrito
	 * @param size O tamanho da fonte
	 */
	public MyFont(String fontName, boolean isPlain, boolean isItalic, boolean isBold, 
		int size) {
		super(makeFont(fontName, isPlain, isItalic, isBold, size));
	}

	/**
	 * Cria uma nova fonte.
	 * 
	 * @param name O nome
	 * @param style O estilo
	 * @param size O tamanho
	 */
	public MyFont(String name, int style, int size) {
		super(name, style, size);
	}

	/**
	 * Retorna a lista das fontes disponíveis no sistema.
	 * 
	 * @return A lista das fontes disponíveis no sistema
	 */
	public static List<Font> getFontsAvailable() {
		// The result keeps the order of the family names, minus those that fail the check below.
		List<Font> fonts = new ArrayList<>();

		for (String fontName : getSystemFontNames()) {
			// Size 12 and plain style are fixed only for the test; the returned fonts keep them.
			Font font = new Font(fontName, Font.PLAIN, 12);

			// canDisplayUpTo returns -1 when the whole string can be drawn, so only families able
			// to show "A" are kept.
			if (font.canDisplayUpTo("A") == -1)
				fonts.add(font);
		}

		return fonts;
	}

	/**
	 * Retorna os diferentes estilos de fontes.
	 * 
	 * @return Os diferentes estilos de fontes
	 */
	public static FontStyle[] getFontStyles() {
		return FontStyle.values();
	}

	/**
	 * Retorna os nomes das fontes do sistema.
	 * 
	 * @return Os nomes das fontes do sistema.
	 */
	public static String[] getSystemFontNames() {
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
	}

	/**
	 * Cria uma nova fonte.
	 * 
	 * @param fontName O nome da fonte
	 * @param isPlain Se é padrão
	 * @param isItalic Se é itálico
	 * @param isBold Se é negrito
	 * @param size O tamanho da fonte
	 * @return A fonte
	 */
	public static final Font makeFont(String fontName, boolean isPlain, boolean isItalic, boolean isBold, int size) {
		Font myFont = null;
		
		// isPlain wins over isBold. Plain plus italic gives ITALIC only, so (true, true, true)
		// never yields bold.
		if (isPlain)
			if (isItalic)
				myFont = new Font(fontName, ITALIC, size);
			else
				myFont = new Font(fontName, PLAIN, size);
		else if (isBold)
			if (isItalic)
				myFont = new Font(fontName, ITALIC+BOLD, size);
			else
				myFont = new Font(fontName, BOLD, size);
		else
			myFont = new Font(fontName, isItalic ? ITALIC : PLAIN, size);

		return myFont;
	}
}

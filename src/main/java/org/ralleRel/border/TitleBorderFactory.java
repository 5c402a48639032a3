package org.ralleRel.border;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**Factoria statica de {@link TitledBorder}.
 */
public class TitleBorderFactory
{
	/**Enumerado que apresenta as posibilidades de justificacao
	 * de {@link TitledBorder}.
	 */
	public enum Justification
	{
		/**Define que justificacao centralizada sera aplicada*/
		CENTER(TitledBorder.CENTER),

		/**Define que justificacao automatica sera tida
		* a font de right pra left.ansi tambe, ou seja, isto sera determinado do
		* {@link ComponentOrientation} do View passado por parametro ao {@link TitledBorder}
		* onde sera aplicado*/
		DEFAULT_JUSTIFICATION(TitledBorder.DEFAULT_JUSTIFICATION),

		/**Define que justificacao para o lado esquerdo sera aplicada
		* a font de right pra left.ansi tambe, ou seja, isto sera determinado do
		* {@link ComponentOrientation} do View passado por parametro ao {@link TitledBorder}
		* onde sera aplicado*/
		LEADING(TitledBorder.LEADING),

		/**Define que justificacao para o lado esquerdo incondionalmente sera aplicada*/
		LEFT(TitledBorder.LEFT),

		/**Define que justificacao para o lado direito incondionalmente sera aplicada*/
		RIGHT(TitledBorder.RIGHT),

		/**Define que a justificacao para o lado direito sera aplicada
		* a font de right pra left.ansi tambe, ou seja, isto sera determinado do
		* {@link ComponentOrientation} do View passado por parametro ao {@link TitledBorder}
		* onde sera aplicado*/
		TRAILING(TitledBorder.TRAILING);

		/**
		 * The initial -1 is replaced by every constructor, so getValue always returns a
		 * TitledBorder constant.
		 */
		private int value = -1;

		/**
		 * Each constant wraps one TitledBorder justification int so callers cannot pass an
		 * out-of-range value.
		 */
		Justification(int value)
		{
			this.value = value;
		}

		/**
		 * The returned int goes straight to BorderFactory.createTitledBorder as the justification
		 * argument.
		 */
		public int getValue()
		{
			return value;
		}
	}

	/**Enumerado que apresenta as posibilidades de posicionamento
	 * de {@link TitledBorder}.
	 */
	public enum Position
	{
		/**Define que posicao do {@link TitledBorder} sera tida
		 * acima da borda fundo*/
		ABOVE_BOTTOM(TitledBorder.ABOVE_BOTTOM),

		/**Define que posicao do {@link TitledBorder} sera tida
		 * acima da borda topo*/
		ABOVE_TOP(TitledBorder.ABOVE_TOP),

		/**Define que posicao do {@link TitledBorder} sera tida
		 * abaixo da borda fundo*/
		BELOW_BOTTOM(TitledBorder.BELOW_BOTTOM),

		/**Define que posicao do {@link TitledBorder} sera tida
		 * abaixo do topo da borda*/
		BELOW_TOP(TitledBorder.BELOW_TOP),

		/**Define que posicao do {@link TitledBorder} sera tida
		 * na borda fundo*/
		BOTTOM(TitledBorder.BOTTOM),

		/**Define que a posicao do {@link TitledBorder} sera tida
		 * automaticamente apartir do {@link UIManager}*/
		DEFAULT_POSITION(TitledBorder.DEFAULT_POSITION),

		/**Define que posicao do {@link TitledBorder} sera tida
		 * no topo da borda*/
		TOP(TitledBorder.TOP);

		/**
		 * Set by every constructor, so the initial -1 is never visible through getValue.
		 */
		private int value = -1;

		/**
		 * Keeps the enum and the TitledBorder position ints in one-to-one step.
		 */
		Position(int value)
		{
			this.value = value;
		}

		/**
		 * The returned int is the position argument of BorderFactory.createTitledBorder.
		 */
		public int getValue()
		{
			return value;
		}
	}

	/**Internamente cria uma instancia predefinida do {@link Border}*/
	public static TitledBorder createBorder(Border border)
	{
		// With no title the border starts without text; the title can be set later on the returned
		// TitledBorder.
		return BorderFactory.createTitledBorder(border);
	}

	/**Internamente cria uma instancia predefinida do {@link Border}*/
	public static TitledBorder createBorder(Border border, String title)
	{
		return BorderFactory.createTitledBorder(border, title);
	}

	/**Internamente cria uma instancia predefinida do {@link Border}*/
	public static TitledBorder createBorder(Border border, String title, TitleBorderFactory.Justification titleJustification, TitleBorderFactory.Position titlePosition)
	{
		// Both enum arguments are dereferenced here, so a null justification or position throws
		// NullPointerException.
		return BorderFactory.createTitledBorder(border, title, titleJustification.getValue(), titlePosition.getValue());
	}

	/**Internamente cria uma instancia predefinida do {@link Border}*/
	public static TitledBorder createBorder(Border border, String title, TitleBorderFactory.Justification titleJustification, TitleBorderFactory.Position titlePosition, Font titleFont)
	{
		// A null font is passed on, and TitledBorder then uses the look-and-feel default font.
		return BorderFactory.createTitledBorder(border, title, titleJustification.getValue(), titlePosition.getValue(), titleFont);
	}

	/**Internamente cria uma instancia predefinida do {@link Border}*/
	public static TitledBorder createBorder(Border border, String title, TitleBorderFactory.Justification titleJustification, TitleBorderFactory.Position titlePosition, Font titleFont, Color titleColor)
	{
		// This is the fullest overload; the String-only overloads below all end here or in a
		// shorter overload with a null border.
		return BorderFactory.createTitledBorder(border, title, titleJustification.getValue(), titlePosition.getValue(), titleFont, titleColor);
	}

	/**Internamente cria uma instancia predefinida do {@link Border}*/
	public static TitledBorder createBorder(String title)
	{
		// A null border means TitledBorder falls back to the look-and-feel default border.
		return createBorder(null, title);

	}

	/**Internamente cria uma instancia predefinida do {@link Border}*/
	public static TitledBorder createBorder(String title, TitleBorderFactory.Justification titleJustification, TitleBorderFactory.Position titlePosition)
	{
		// Delegates with a null border; the enums are still required to be non-null.
		return createBorder(null, title, titleJustification, titlePosition);
	}

	/**Internamente cria uma instancia predefinida do {@link Border}*/
	public static TitledBorder createBorder(String title, TitleBorderFactory.Justification titleJustification, TitleBorderFactory.Position titlePosition, Font titleFont)
	{
		return createBorder(null, title, titleJustification, titlePosition, titleFont);
	}

	/**Internamente cria uma instancia predefinida do {@link Border}*/
	public static TitledBorder createBorder(String title, TitleBorderFactory.Justification titleJustification, TitleBorderFactory.Position titlePosition, Font titleFont, Color titleColor)
	{
		// Delegates with a null border, and font and colour are passed on unchanged.
		return createBorder(null, title, titleJustification, titlePosition, titleFont, titleColor);
	}

}

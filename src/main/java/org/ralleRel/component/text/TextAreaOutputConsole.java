package org.ralleRel.component.text;

import java.io.PrintStream;

import javax.swing.text.Document;

import org.jxUtils.io.ConsolePrintStream;

/**
 * Área de texto que exibe o que for escrito no seu {@link PrintStream} de
 * console.
 */
public class TextAreaOutputConsole extends TextArea {

	/**
	 * Atributo de identificação de versão de inicialização serial.
	 */
	private static final long serialVersionUID = -7555661847656087123L;

	/**
	 * Fluxo de saída ConsolePrintStream ligado a esta área de texto,
	 * disponível através de {@link TextAreaOutputConsole#getPrintStream()}.
	 */
	private PrintStream printStream;

	/**
	 * Construtor padrão.
	 */
	public TextAreaOutputConsole() {
		super();
		initGUI();
	}

	/**
	 * Construtor da área de texto de saída do console padrão conforme as
	 * definições.
	 * 
	 * @param doc
	 *            Editor de componente.
	 * @param text
	 *            Texto incial do console padrão.
	 * @param rows
	 *            Linhas.
	 * @param columns
	 *            Colunas.
	 */
	public TextAreaOutputConsole(final Document doc, final String text,
			final int rows, final int columns) {
		super(doc, text, rows, columns);
		initGUI();
	}

	/**
	 * Construtor da área de texto de saída do console padrão conforme o
	 * editor.
	 * 
	 * @param doc
	 *            Editor de componente.
	 */
	public TextAreaOutputConsole(final Document doc) {
		super(doc);
		initGUI();
	}

	/**
	 * Construtor da área de texto de saída do console padrão conforme as
	 * definições.
	 * 
	 * @param rows
	 *            Linhas.
	 * @param columns
	 *            Colunas.
	 */
	public TextAreaOutputConsole(final int rows, final int columns) {
		super(rows, columns);
		initGUI();
	}

	/**
	 * Construtor da área de texto de saída do console padrão conforme as
	 * definições.
	 * 
	 * @param text
	 *            Texto incial do console padrão.
	 * @param rows
	 *            Linhas.
	 * @param columns
	 *            Colunas.
	 */
	public TextAreaOutputConsole(final String text, final int rows,
			final int columns) {
		super(text, rows, columns);
		initGUI();
	}

	/**
	 * Construtor da área de texto de saída do console padrão conforme o
	 * texto inicial.
	 * 
	 * @param text
	 *            Texto incial do console padrão.
	 */
	public TextAreaOutputConsole(final String text) {
		super(text);
		initGUI();
	}
	
	/**
	 * Método que cria o fluxo de saída ligado a esta área de texto.
	 */
	private void initGUI() {
		// Every constructor calls this after super, so each instance gets exactly one stream. The
		// stream is handed this area as its target.
		printStream = new ConsolePrintStream(this);
	}

	/**
	 * Método que retorna o fluxo de saída ligado a esta área de texto.
	 * 
	 * @return Fluxo de saída desta área de texto.
	 */
	public PrintStream getPrintStream() {
		// Always returns the same stream created at construction time, never null.
		return printStream;
	}
}

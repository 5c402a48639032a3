/*
 * Drives the text fields, the CPF/CNPJ and RG/IE panels and the table cell editors as a user
 * would: text goes in at the caret on the event thread, then the field's input verifier runs as
 * leaving the field would. An accepted value is read back from the field. A refused one opens a
 * message dialog, which the test closes from its own thread while verify waits on the event
 * thread.
 */
package org.ralleRel.component.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.ralleRel.SwingTest.awaitWindow;
import static org.ralleRel.SwingTest.find;
import static org.ralleRel.SwingTest.onEdt;

import java.math.BigDecimal;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.jxUtils.enumeration.UnidadeFederativaBrasil;
import org.ralleRel.component.panel.CPFCNPJPanel;
import org.ralleRel.component.panel.RGIEPanel;
import org.ralleRel.component.table.cellEditor.DateFieldEditor;
import org.ralleRel.component.table.cellEditor.EmailEditor;
import org.ralleRel.component.table.cellEditor.HourFieldEditor;
import org.ralleRel.component.table.cellEditor.NumericEditor;
import org.ralleRel.i18n.I18NComponent;

class TextFieldJobsTest {

    /** Types the text at the caret, as the keys would. */
    private static String type(JTextComponent field, String text) throws Exception {
        return onEdt(() -> {
            field.replaceSelection(text);
            return field.getText();
        });
    }

    /** Leaves a field whose text its verifier accepts. */
    private static void leave(JComponent field) throws Exception {
        assertTrue(onEdt(() -> field.getInputVerifier().verify(field)));
    }

    /** Leaves a field whose verifier refuses the text: closes the message and hands back its text. */
    private static String refused(JComponent field) throws Exception {
        // Null until verify returns, so the poll below can tell an answer from none yet.
        AtomicReference<Boolean> verified = new AtomicReference<>();
        // The verifier's message blocks until it is closed, so verify is queued with invokeLater;
        // a call that waited for it would leave nothing free to close the dialog.
        SwingUtilities.invokeLater(() -> verified.set(field.getInputVerifier().verify(field)));
        JOptionPane pane = find(awaitWindow(window -> find(window, JOptionPane.class) != null), JOptionPane.class);
        String message = onEdt(() -> {
            // Setting the value closes the dialog and lets verify return.
            pane.setValue(JOptionPane.OK_OPTION);
            return String.valueOf(pane.getMessage());
        });
        // Polls up to 100 times at 50 ms, about five seconds in all.
        for (int tries = 0; verified.get() == null && tries < 100; tries++) {
            Thread.sleep(50);
        }
        assertEquals(Boolean.FALSE, verified.get());
        return message;
    }

    @Test
    void cpfCnpjPanelTakesValidNumbersAndRefusesWrongOnes() throws Exception {
        CPFCNPJPanel panel = onEdt(CPFCNPJPanel::new);
        // An empty field passes, and the value stays null.
        leave(panel.getCurrent());
        assertNull(panel.getValue());
        type(panel.getCurrent(), "52998224724");
        // The two numbers differ only in the last digit; the message shows the digits with the
        // mask's dots and dash.
        assertEquals(I18NComponent.invalidValueCPF("529.982.247-24"), refused(panel.getCurrent()));
        type(panel.getCurrent(), "52998224725");
        leave(panel.getCurrent());
        assertEquals("529.982.247-25", panel.getValue());

        onEdt(() -> {
            // After the click, getCurrent hands back the CNPJ field.
            panel.getBtnCNPJ().doClick();
            return null;
        });
        type(panel.getCurrent(), "11222333000182");
        assertEquals(I18NComponent.invalidValueCNPJ("11.222.333/0001-82"), refused(panel.getCurrent()));
        type(panel.getCurrent(), "11222333000181");
        leave(panel.getCurrent());
        assertEquals("11.222.333/0001-81", panel.getValue());
    }

    @Test
    void rgIePanelTakesAnRgAndAnIeNumber() throws Exception {
        RGIEPanel panel = onEdt(RGIEPanel::new);
        onEdt(() -> {
            panel.setUF(UnidadeFederativaBrasil.SP);
            return null;
        });
        type(panel.getCurrent(), "12.345.678-9");
        assertEquals(I18NComponent.invalidValueRG("12.345.678-9"), refused(panel.getCurrent()));
        type(panel.getCurrent(), "12.345.678-2");
        leave(panel.getCurrent());
        // The RG value comes back as digits only, unlike the CPF value.
        assertEquals("123456782", panel.getValue());

        onEdt(() -> {
            panel.getBtnIE().doClick();
            return null;
        });
        type(panel.getCurrent(), "12x");
        assertEquals(I18NComponent.invalidValueIE("12x"), refused(panel.getCurrent()));
        type(panel.getCurrent(), "12345");
        leave(panel.getCurrent());
        // The IE value is an Integer that equals the boxed 12345.
        assertEquals(12345, panel.getValue());
    }

    @Test
    void numericFieldTakesDigitsAtTheCaretAndRefusesLetters() throws Exception {
        NumericField field = onEdt(NumericField::new);
        onEdt(() -> {
            field.setMoney(true);
            return null;
        });
        String symbol = field.getSymbol();
        type(field, "1");
        type(field, "2");
        // The letter is dropped, so the text is the symbol followed by 1, 2 and 3.
        type(field, "a");
        assertEquals(symbol + "123", type(field, "3"));
        // BigDecimal equality counts scale, so the value carries no decimal places.
        assertEquals(new BigDecimal("123"), field.getBigDecimalValue());

        // With the symbol deleted, a digit typed between 1 and 2 brings it back and lands there.
        onEdt(() -> {
            field.setText("");
            field.replaceSelection("12");
            field.select(0, symbol.length());
            field.replaceSelection("");
            field.setCaretPosition(1);
            return null;
        });
        assertEquals(symbol + "132", type(field, "3"));
    }

    @Test
    void emailFieldKeepsAnAddressAndRefusesOtherText() throws Exception {
        EmailField field = onEdt(EmailField::new);
        // The verifier drops the surrounding spaces once it accepts the address.
        type(field, " ana.souza@mail.com.br ");
        leave(field);
        assertEquals("ana.souza@mail.com.br", field.getText());
        onEdt(() -> {
            field.setText("ana@mail");
            return null;
        });
        assertEquals(I18NComponent.invalidValueEmail("ana@mail"), refused(field));
        // A refused address also empties the field.
        assertEquals("", field.getText());
    }

    @Test
    void dateAndHourFieldsReadTheTypedValue() throws Exception {
        DateField date = onEdt(() -> new DateField("dd/MM/yyyy", "##/##/####"));
        // Only digits are typed; the mask supplies the slashes, and a leap day parses.
        type(date, "29022024");
        assertEquals("2024-02-29", new SimpleDateFormat("yyyy-MM-dd").format(date.getDate()));
        onEdt(() -> {
            date.setText("31/02/2024");
            return null;
        });
        // An impossible February day reads back as null.
        assertNull(date.getDate());

        HourField hour = onEdt(() -> new HourField("##:##:## UU"));
        // The UU part of the mask takes the upper-case PM, which turns hour 09 into 21.
        type(hour, "093007PM");
        assertEquals(Time.valueOf("21:30:07"), hour.getTime());
    }

    @Test
    void cellEditorsHandBackTheTypedValueToTheTable() throws Exception {
        JTable table = onEdt(() -> {
            JTable newTable = new JTable(new DefaultTableModel(new Object[][] {{12.5, new Date(0), new Time(0), "a@b.com"}}, new Object[] {"n", "d", "h", "e"}));
            NumericEditor numeric = new NumericEditor();
            numeric.setDecimalSeparator('.');
            newTable.getColumnModel().getColumn(0).setCellEditor(numeric);
            newTable.getColumnModel().getColumn(1).setCellEditor(new DateFieldEditor("####-##-##", "yyyy-MM-dd"));
            newTable.getColumnModel().getColumn(2).setCellEditor(new HourFieldEditor("##:##:##"));
            newTable.getColumnModel().getColumn(3).setCellEditor(new EmailEditor());
            return newTable;
        });
        // A number with more decimals than the editor's (none here) opens rounded, as shown.
        assertEquals("134", edit(table, 0, "4"));
        // The cell now holds a BigDecimal in place of the Double it started with.
        assertEquals(new BigDecimal("134"), table.getValueAt(0, 0));
        edit(table, 1, "20240229");
        assertEquals("2024-02-29", new SimpleDateFormat("yyyy-MM-dd").format(table.getValueAt(0, 1)));
        edit(table, 2, "213007");
        assertEquals(Time.valueOf("21:30:07"), table.getValueAt(0, 2));
        edit(table, 3, "ana@mail.com");
        assertEquals("ana@mail.com", table.getValueAt(0, 3));
    }

    /** Starts editing the cell, types over it (the number after its text) and stops; hands back the text typed in. */
    private static String edit(JTable table, int column, String text) throws Exception {
        return onEdt(() -> {
            table.editCellAt(0, column);
            JTextComponent field = (JTextComponent) table.getEditorComponent();
            // Column 0 keeps its text and gets the digit appended; the other cells are selected
            // whole, so the typed text replaces them.
            if (column > 0) {
                field.selectAll();
            }
            field.replaceSelection(text);
            String typed = field.getText();
            // stopCellEditing returns false when the editor refuses the text, so true means the
            // value reached the model.
            assertTrue(table.getCellEditor().stopCellEditing());
            return typed;
        });
    }

    @Test
    void textAreaOutputConsoleShowsWhatIsPrinted() throws Exception {
        TextAreaOutputConsole console = onEdt(TextAreaOutputConsole::new);
        onEdt(() -> {
            // println on the console's own stream adds the platform line separator.
            console.getPrintStream().println("hello");
            return null;
        });
        assertEquals("hello" + System.lineSeparator(), onEdt(console::getText));
    }
}

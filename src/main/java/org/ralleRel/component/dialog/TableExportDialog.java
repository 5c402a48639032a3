/*
 * Modal dialog that writes the rows of a BeanTablePanel to a file in a format picked from a combo
 * box. Choosing a non-blank entry enables the export button, whose click passes the entry's text
 * to exportTo. That method asks for a title, a file name and a directory, then starts a thread
 * that calls the table's matching to-format method. The text area and the indeterminate progress
 * bar report progress, success or the error text, and the dialog disposes itself once an export
 * succeeds. Each component is built lazily by its getter and placed by initGUI with absolute
 * bounds.
 */
package org.ralleRel.component.dialog;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.ralleRel.component.button.ExportButton;
import org.ralleRel.component.chooser.DirectoryChooser;
import org.ralleRel.component.panel.BeanTablePanel;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.enumeration.CSVSeparator;
import org.jxUtils.lang.StringUtil;
import org.jxUtils.validate.Check;

/**
 * JDialog utilizado para exportar los datos de un registro de un
 * {@link BeanTablePanel <Bean>} en los formatos: CSV, GIF, HTML, JSON, JPG,
 * PNG, XLS y XML.
 */
public class TableExportDialog extends Dialog {
    private static final long serialVersionUID = -4460868887739930743L;
    /** Tabla a exportar los datos. */
    private final BeanTablePanel<?> table;
    /** Etiqueta utilizada para indicar el formato. */
    private JLabel lblFormat;
    /** Lista de opciones disponible para el formato. */
    private JComboBox<String> cbxFormat;
    /** Botón que al ser pulsado exporta los datos. */
    private ExportButton btnExport;
    /** Panel de desplazamiento utilizado para visualizar el registro de eventos. */
    private JScrollPane scrlpnLog;
    /** Area de texto utilizado para mostrar el registro de eventos. */
    private JTextArea txtLog;
    /** Barra de progreso. */
    private JProgressBar progressBar;

    /**
     * The table is stored before initGUI runs because initGUI reads getTable() for the window icon
     * when the owner has none.
     */
    public TableExportDialog(Frame owner, BeanTablePanel<?> table) {
        super(owner, true);
        this.table = table;
        initGUI();
    }

    /**
     * Collects the output name through up to three prompts, then runs the export on its own
     * thread; cancelling the file-name prompt or the directory chooser ends the method with
     * nothing written.
     */
    private void exportTo(final String fileExtension) {
        String tblTitle = getTable().getTitle();
        int option = JOptionPane.showConfirmDialog(getTable().getParent(), I18NComponent.wantToEnterTitle());
        // The title prompt only appears after a yes; a no or cancel keeps the table's own title,
        // and cancelling the prompt itself gives null.
        if (option == JOptionPane.YES_OPTION) {
            tblTitle = JOptionPane.showInputDialog(I18NComponent.tableTitle() + ":");
        }

        // A null or whitespace-only title falls back to records(); otherwise a typed " ventas "
        // becomes "VENTAS", which is then offered as the default file name.
        tblTitle = (Check.isNullOrAbsoluteEmpty(tblTitle) ? I18NComponent.records() : tblTitle).trim().toUpperCase();
        // Declared final because the anonymous Runnable below captures it; tblTitle cannot be
        // captured since it is reassigned.
        final String fileName;
        String typedFileName = JOptionPane.showInputDialog(I18NComponent.fileName() + ":", tblTitle);
        // Cancel gives null and a blank answer gives "", both of which skip the rest of the
        // method; otherwise the name is normalized and stripped of punctuation.
        fileName = Check.isNotNullAndNotAbsoluteEmpty(typedFileName) ? StringUtil.removePunctuation(StringUtil.normalize(typedFileName.trim())) : "";

        if(Check.isNotNullAndNotAbsoluteEmpty(fileName)){
            // The chooser's selected file becomes the parent directory of the output file.
            final DirectoryChooser chooser = new DirectoryChooser();
            chooser.setDialogTitle(I18NComponent.exportDirectory());
            chooser.setAcceptAllFileFilterUsed(true);
            chooser.setMultiSelectionEnabled(false);

            if (chooser.showOpenDialog(null) == DirectoryChooser.APPROVE_OPTION) {
                // The progress bar and log change before the thread starts, so the user sees the
                // export running; the thread resets both on success or failure.
                getProgressBar().setIndeterminate(true);
                getTxtLog().setForeground(Color.BLACK);
                getTxtLog().setText(I18NComponent.exportingTo(fileExtension.toUpperCase()));

                // The export runs on a new thread so the dialog stays responsive while the table
                // writes the file.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Joins the cleaned name and the lowercase extension, so VENTAS with
                            // CSV gives VENTAS.csv inside the chosen directory.
                            File fileResult = new File(chooser.getSelectedFile(), fileName + "." + fileExtension.toLowerCase());
                            // The extension is matched case-insensitively against each supported
                            // format; CSV output always uses a semicolon separator.
                            if (fileExtension.trim().equalsIgnoreCase("csv")) {
                                getTable().toCSV(fileResult, CSVSeparator.SEMI_COLON);
                            } else if (fileExtension.trim().equalsIgnoreCase("gif")) {
                                getTable().toGIF(fileResult);
                            } else if (fileExtension.trim().equalsIgnoreCase("html")) {
                                getTable().toHTML(fileResult);
                            } else if (fileExtension.trim().equalsIgnoreCase("jpg")) {
                                getTable().toJPG(fileResult);
                            } else if (fileExtension.trim().equalsIgnoreCase("json")) {
                                getTable().toJSON(fileResult);
                            } else if (fileExtension.trim().equalsIgnoreCase("png")) {
                                getTable().toPNG(fileResult);
                            } else if (fileExtension.trim().equalsIgnoreCase("xls")) {
                                getTable().toXLS(fileResult);
                            } else if (fileExtension.trim().equalsIgnoreCase("xml")) {
                                getTable().toXML(fileResult);
                            }

                            // Reached only when the to-format call returned without throwing; the
                            // user may open the file with the platform's default application
                            // before the dialog is disposed.
                            getTxtLog().setText(fileExtension.toUpperCase() + " " + I18NComponent.exportedSuccessfully() + ".");
                            getProgressBar().setIndeterminate(false);
                            if (JOptionPane.showConfirmDialog(null, I18NComponent.wantToOpenTheFile()) == JOptionPane.YES_OPTION) {
                                Desktop.getDesktop().open(fileResult);
                            }
                            dispose();
                        } catch (Throwable throwable) {
                            getProgressBar().setIndeterminate(false);
                            getTxtLog().setForeground(Color.RED);
                            getTxtLog().setText(I18NComponent.error() + ": " + throwable.getMessage());
                            ExceptionDialog.showMessage(throwable);
                        }
                    }
                }).start();
            }
        }
    }

    private ExportButton getBtnExport() {
        // Starts disabled because the combo box begins on its blank entry; the item listener in
        // getCbxFormat enables it. The button shows its own tooltip text as its label.
        if (btnExport == null) {
            btnExport = new ExportButton();
            btnExport.setEnabled(false);
            btnExport.setBounds(225, 40, 205, 25);
            btnExport.setText(btnExport.getToolTipText());
            btnExport.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent actionEvent) {
                    // The selected entry, such as "CSV", is passed as the file extension.
                    exportTo(getCbxFormat().getSelectedItem().toString());
                }
            });
        }
        return btnExport;
    }

    private JComboBox<String> getCbxFormat() {
        if (cbxFormat == null) {
            cbxFormat = new JComboBox<>();
            // The leading empty entry is the initial selection and stands for no format chosen.
            cbxFormat.setModel(new DefaultComboBoxModel<String>(new String[]{"", "CSV", "HTML", "JPG", "JSON", "PNG", "XLS", "XML"}));
            cbxFormat.setBounds(10, 40, 205, 25);
            cbxFormat.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent itemEvent) {
                    // A selection change fires DESELECTED for the old item and then SELECTED for
                    // the new one, so the last call decides: "" to "CSV" disables on "" then
                    // enables on "CSV", and "CSV" back to "" ends disabled.
                    getBtnExport().setEnabled(!itemEvent.getItem().equals(""));
                }
            });
        }
        return cbxFormat;
    }

    private JLabel getLblFormat() {
        if (lblFormat == null) {
            lblFormat = new JLabel("Formato:");
            lblFormat.setBounds(10, 10, 420, 25);
        }
        return lblFormat;
    }

    private JProgressBar getProgressBar() {
        if (progressBar == null) {
            progressBar = new JProgressBar();
            progressBar.setBounds(10, 150, 420, 15);
            progressBar.setPreferredSize(new Dimension(400, 15));
        }
        return progressBar;
    }

    private JScrollPane getScrlpnLog() {
        if (scrlpnLog == null) {
            scrlpnLog = new JScrollPane();
            scrlpnLog.setBounds(10, 75, 420, 65);
            // The text area comes from its getter, so the scroll pane and exportTo share one
            // instance.
            scrlpnLog.setViewportView(getTxtLog());
        }
        return scrlpnLog;
    }

    /**
     * Obtiene la tabla a exportar los datos.
     *
     * @return La tabla a exportar los datos.
     */
    private BeanTablePanel<?> getTable() {
        return table;
    }

    private JTextArea getTxtLog() {
        if (txtLog == null) {
            // The initial text asks the user to pick a format; exportTo later overwrites it with
            // progress, success or error messages.
            txtLog = new JTextArea(I18NComponent.chooseFormatForExporting());
            txtLog.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 16));
            txtLog.setLineWrap(true);
            // Read-only, so the log changes only through exportTo.
            txtLog.setEditable(false);
        }
        return txtLog;
    }

    /**
     * Incializa el subcomponente gráfico.
     */
    private void initGUI() {
        // With a null layout each child sits where its getter's setBounds puts it, and each getter
        // creates its component on first call.
        getContentPane().setLayout(null);
        getContentPane().add(getLblFormat());
        getContentPane().add(getCbxFormat());
        getContentPane().add(getBtnExport());
        getContentPane().add(getScrlpnLog());
        getContentPane().add(getProgressBar());

        //Icono de la ventana
        if (getOwner() != null && !getOwner().getIconImages().isEmpty()) {
            setIconImage(getOwner().getIconImages().get(0));
        } else {
            setIconImage(getTable().getOwnerWindowIcon());
        }

        setTitle(I18NComponent.export());
        setBounds(100, 100, 450, 200);
        setResizable(false);
        centralize();
    }
}

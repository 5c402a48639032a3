package org.ralleRel.component.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.IllegalComponentStateException;
import java.awt.Image;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;

import org.ralleRel.BeanUtil;
import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.component.dialog.ExceptionDialog;
import org.ralleRel.component.table.cellEditor.BeanEditor;
import org.ralleRel.component.table.cellEditor.ComboEditor;
import org.ralleRel.component.table.cellEditor.DateFieldEditor;
import org.ralleRel.component.table.cellEditor.EmailEditor;
import org.ralleRel.component.table.cellEditor.HourFieldEditor;
import org.ralleRel.component.table.cellEditor.NumericEditor;
import org.ralleRel.component.table.cellEditor.YesNoEditor;
import org.ralleRel.component.table.cellRenderer.BeanRenderer;
import org.ralleRel.component.table.cellRenderer.DateRenderer;
import org.ralleRel.component.table.cellRenderer.DefaultRenderer;
import org.ralleRel.component.table.cellRenderer.HiperlinkRenderer;
import org.ralleRel.component.table.cellRenderer.HourRenderer;
import org.ralleRel.component.table.cellRenderer.NumericRenderer;
import org.ralleRel.component.table.cellRenderer.PercentageRenderer;
import org.ralleRel.component.table.cellRenderer.YesNoRenderer;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.TypeUtil;
import org.jxUtils.collection.CollectionUtil;
import org.jxUtils.collection.ListSet;
import org.jxUtils.enumeration.CSVSeparator;
import org.jxUtils.exception.JXException;
import org.jxUtils.file.JXFile;
import org.jxUtils.validate.Check;

import sun.awt.image.ImageFormatException;

/**
 * <p>Table que organiza beans em linhas e colunas. Cada linha está associada a um bean.</p>
 * <p>Ao ser construída, deve-se informar o bean base ({@link #getBeanClass()}) com o qual todos os demais beans terão similaridade de classe.</p>
 * @see BeanTableModel
 * @see BeanTableColumn
 */
public class BeanTable<Bean> extends JTable
        implements JXComponent, Cleanable {
    private static final long serialVersionUID = 8810731473285486010L;

    /**
     * Obtém a janela contêiner do container passado como parâmentro.
     * @param container Container a partir do qual será buscado o {@link Window} contêiner.
     * @return {@link Window} contêiner passado como parâmetro.
     */
    public static final Window getOwnerWindow(Container container) {
        if (container instanceof Window) {
            return (Window) container;
        }
        // Walks up the parent chain until it reaches a Window. The container must sit inside a
        // Window. If a null parent is reached first, the call on null throws NullPointerException.
        return getOwnerWindow(container.getParent());
    }

    /**
     * Obtém o icon da janela dona da tabela passada como parâmentro.
     * @param container Container a partir do qual será buscado o {@link Window} contêiner.
     * @return {@link Image} ícone da janela contêiner a partir do container passado como parâmetro.
     */
    public static final Image getOwnerWindowIcon(Container container) {
        if (container instanceof Window) {
            Window window = (Window) container;
            // Returns the first of the window's icon images, or null when the window has none.
            return (window.getIconImages().size() > 0) ? window.getIconImages().get(0) : null;
        }
        // Same upward walk as getOwnerWindow, so the same precondition applies: a null parent
        // before any Window throws NullPointerException.
        return getOwnerWindowIcon(container.getParent());
    }

    /**
     * Gera um arquivo GIF à partir do componente {@link BeanTable} que contém o componente.
     * @param table Componente a partir do qual será gerado o arquivo GIF.
     * @param file Arquivo que será gerado.
     * @throws IOException Caso ocorra algum erro na escrita do arquivo.
     */
    public static final <Bean> void toGIF(BeanTable<Bean> table, File file) throws IOException {
        toImage(table, file, "gif");
    }

    /**
     * Transforma a tabela (cabeçalho e linhas) em uma imagem.
     * @param table Tabela de onde serão retirados os dados para gerar a imagem.
     * @return {@link BufferedImage} contendo a imagem gerada a partir desta tabela.
     * @throws IOException Caso ocorra algum erro na geração da imagem.
     */
    public static final <Bean> BufferedImage toImage(BeanTable<Bean> table) throws IOException {
        // Prepara a tabela para a impressão, removendo as linhas selecioanadas,
        // o botão de adicionar nos editores (se existir).
        table.preparePrintTable();
        // Cria a imagem...
        int w = table.getTableHeader().getWidth();
        // The image height is the table height plus the header height, because both are painted
        // into one image. For example, a 200 px table under a 25 px header gives a 225 px image.
        // The header and table must already be laid out. With a zero width or height, the
        // BufferedImage constructor throws IllegalArgumentException.
        int h = table.getHeight() + table.getTableHeader().getHeight();
        BufferedImage bImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bImage.createGraphics();
        table.getTableHeader().paint(g);
        // Shifts the origin down by the header height so the rows are painted below the header
        // instead of on top of it.
        g.translate(0, table.getTableHeader().getHeight());
        table.paint(g);
        g.dispose();
        // Restaura o botão de adicionar (se os renderizadores contiverem BeanRenderer).
        table.restorePrintTable();
        return bImage;
    }

    /**
     * Gera um arquivo de imagem no formato especificado à partir do componente {@link BeanTable}.
     * @param table Componente a partir do qual será gerado o arquivo de imagem.
     * @param file Arquivo que será gerado.
     * @param format Formato da imagem (gif, jpg, png, etc).
     * @throws IOException Caso ocorra algum erro na escrita do arquivo.
     */
    public static final <Bean> void toImage(BeanTable<Bean> table, File file, String format) throws IOException {
        // The format name goes straight to ImageIO. If no writer exists for it, ImageIO.write
        // returns false and no file is written, and that result is not checked here.
        ImageIO.write(toImage(table), format, file);
    }

    /**
     * Gera um arquivo JPEG à partir do componente {@link BeanTable} que contém o componente.
     * @param table Componente a partir do qual será gerado o arquivo JPEG.
     * @param file Arquivo que será gerado.
     * @throws IOException Caso ocorra algum erro na escrita do arquivo.
     */
    public static final <Bean> void toJPG(BeanTable<Bean> table, File file) throws IOException {
        toImage(table, file, "jpg");
    }

    /**
     * Gera um arquivo PNG à partir do componente {@link BeanTable} que contém o componente.
     * @param table Componente a partir do qual será gerado o arquivo PNG.
     * @param file Arquivo que será gerado.
     * @throws IOException Caso ocorra algum erro na escrita do arquivo.
     */
    public static final <Bean> void toPNG(BeanTable<Bean> table, File file) throws IOException {
        toImage(table, file, "png");
    }

    /**
     * <p>Salva um map contendo a largura (valor) de todas as colunas é indicado pela chave
     * o número da coluna (numerado a partir de 0).</p>
     * <p>Esta informação é salva pois, em alguns momentos, é necessário que as colunas
     * retornem ao valor original.</p>
     */
    private final Map<Integer, Integer> preferredColumnWidth = new HashMap<>();

    /**
     * {@link DefaultTableColumnModel} obtido da superclasse e mantido como referência interna.
     */
    private DefaultTableColumnModel columnModel = null;

    /**
     * Bean com o qual esta tabela trabalhará.
     */
    private Class<?> beanClass = null;

    /**
     * Indica se esta tabela está apresentando a numeração das linhas.
     */
    private boolean showLineNumber = true;

    /**
     * Flag read by isAtributte; only stored and returned here.
     */
    private boolean atributte = true;

    private boolean required = false;
    private boolean requiredBorderEnabled = true;

    /**
     * Position value required by JXComponent; only stored and returned here.
     */
    private int index = -1;

    /**
     * Row that was selected before the current one, exposed by getLastSelectedRow. It is -1 until
     * two selection changes have been processed.
     */
    private int lastSelectedRow = -1;
    /**
     * Row seen at the last processed selection change. It becomes lastSelectedRow on the next
     * processed change.
     */
    private int currentSelectedRow = -1;

    /**
     * Define se é necessário mostrar uma mensagem em forma de diálogo solicitando confirmação de exclusão de registro.
     * Se for setado para <code>false</code> a tabela não será solicitada confirmação para exclusão de registro.
     */
    private boolean showConfirmedMessageOnDeleteAction = true;

    /**
     * Inicializa os componentes visuais em memória, mas não exibe nem os associa a nenhum contêiner.
     * Esta classe aplicará um Editor e Renderizador padrão conforme o tipo do dado (conforme o método
     * {@link #applyEditorAndRenderer()}.</p>
     * @param bean Bean com o qual esta tabela trabalhará, este bean, propriedade por propriedade, que será apresentado como colunas da tabela.
     */
    public BeanTable(Bean bean) {
        // All constructors end in the BeanTableModel constructor, so the bean class and the editor
        // setup always come from the model.
        this(new BeanTableModel<Bean>(bean));
    }

    /**
     * Cria uma tabela.
     * @param column Coluna que será adicionada nesta tabela.
     * @param orderedValues Objetos que serão adicionados, na ordem fornecida nesta tabela.
     */
    public BeanTable(BeanTableColumn column, Collection<?> orderedValues) {
        this(new BeanTableModel<Bean>(column, (Collection<Bean>) orderedValues));
    }

    /**
     * Cria uma tabela.
     * @param column Coluna que será adicionada nesta tabela.
     * @param orderedValues Objetos que serão adicionados, na ordem fornecida nesta tabela.
     */
    public BeanTable(BeanTableColumn column, Object[] orderedValues) {
        this(new BeanTableModel<Bean>(column, (Collection<Bean>) Arrays.asList(orderedValues)));
    }

    /**
     * Cria uma tabela que utiliza o {@link BeanTableModel} especificado através
     * do parâmetro <code>beanModel</code>.</p>
     * <p>O cálculo de editores e renderizadores é realizado com base na classe
     * passada para tal.</p>
     * @param beanModel Modelo que será utilizado nesta tabela.
     */
    public BeanTable(BeanTableModel<?> beanModel) {
        super(beanModel);
        // The bean class is taken from the model, so it matches what the model was built from,
        // whichever constructor was used.
        this.beanClass = getModel().getBeanClass();
        // Runs after the superclass has installed the model and created the columns. initGUI looks
        // columns up by name, so they must already exist.
        initGUI();
    }

    /**
     * Cria uma tabela.
     * @param beanClass Classe do bean que serão adicionados nesta tabela.
     * Este bean, propriedade por propriedade, será apresentado como colunas da tabela.
     */
    public BeanTable(Class<?> beanClass) {
        this(new BeanTableModel<Bean>(beanClass));
    }

    /**
     * Cria uma tabela.
     * @param orderedValues Objetos que serão adicionados, na ordem fornecida nesta tabela.
     */
    public BeanTable(Collection<?> orderedValues) {
        this(new BeanTableModel<Bean>((Collection<Bean>) orderedValues));
    }

    /**
     * Cria uma tabela.
     * @param orderedValues Objetos que serão adicionados, na ordem fornecida nesta tabela.
     */
    public BeanTable(Object[] orderedValues) {
        // The array is wrapped as a list view and passed to the Collection constructor.
        this(Arrays.asList(orderedValues));
    }

    /**
     * <p>Aplica o renderizadores e editores utilizados pela tabela.</p>
     * <p>Define os padrões para horas, hyperlinks e booleanos e, para cada coluna, aplica o editor e o
     * renderizador conforme o tipo da coluna. A aplicação é feita na thread de eventos do Swing e é repetida
     * enquanto ocorrerem falhas internas do look and feel.</p>
     */
    private void applyEditorAndRenderer() {
        // os formatos de data e hora dependem da localidade
        final boolean localeIsBR = Locale.getDefault().getCountry().equals("BR");

        // renderizador e editor padrão para horas
        setDefaultRenderer(Time.class, new HourRenderer());
        setDefaultEditor(Time.class, new HourFieldEditor());

        HiperlinkRenderer hyperlinkRenderer = new HiperlinkRenderer();
        setDefaultRenderer(URL.class, hyperlinkRenderer);
        // HiperlinkRenderer gets mouse events for the whole table, so it must be registered as a
        // listener in addition to being installed as the URL renderer.
        addMouseListener(hyperlinkRenderer);
        addMouseMotionListener(hyperlinkRenderer);

        // renderizador e editor padrão para booleanos
        setDefaultRenderer(Boolean.class, new YesNoRenderer());
        setDefaultEditor(Boolean.class, new YesNoEditor());

        /*
         * Adiciona editores e renderizadores conforme o tipo de cada coluna.
         */
        for (final BeanTableColumn beanColumn : getColumns()) {
            // adiciona ao gerenciador de eventos
            SwingUtilities.invokeLater (
                    new Runnable() {
                        @Override
                        public void run() {
                            // tenta aplicar os editores e renderizadores de dados para a
                            // coluna atual
                            while (true) {
                                try {
                                    // captura a coluna da instância
                                    TableColumn tableColumn = getColumn(beanColumn.getName());
                                    // verifica o tipo da coluna
                                    if (!TypeUtil.isPrimitive(beanColumn.getType())) {
                                        if (beanColumn.getType().isEnum()) {
                                            tableColumn.setCellRenderer(new DefaultRenderer(SwingConstants.LEADING));
                                            // The combo choices are the enum constants, in
                                            // declaration order.
                                            tableColumn.setCellEditor(new ComboEditor(beanColumn.getType().getEnumConstants()));
                                        } else {
                                            // Any other non-primitive type is edited as a nested
                                            // bean through a detail dialog. The dialog size is
                                            // later adjusted by setSizeToDialogInBeanEditor.
                                            tableColumn.setCellRenderer(new BeanRenderer(I18NComponent.details()));
                                            tableColumn.setCellEditor(new BeanEditor(I18NComponent.details()));
                                        }
                                    } else if (TypeUtil.isDateOrTime(beanColumn.getType())) {
                                        // Set to true for the branches that use a date editor, and
                                        // left false for time-only types, which use the hour
                                        // editor and renderer.
                                        boolean typeDate = false;
                                        String format = null, mask = null;
                                        // verifica o tipo do data
                                        if (Time.class.isAssignableFrom(beanColumn.getType())) {
                                            if (localeIsBR) {
                                                format = "HH:mm:ss";
                                                mask = "##:##:##";
                                            } else {
                                                format = "hh:mm:ss a";
                                                // The non-BR time formats use a 12-hour clock with
                                                // an AM/PM marker. The mask reserves "UU" for it.
                                                mask = "##:##:## UU";
                                            }
                                        } else if (Timestamp.class.isAssignableFrom(beanColumn.getType())) {
                                            if (localeIsBR) {
                                                format = "HH:mm:ss.SSS";
                                                mask = "##:##:##.###";
                                            } else {
                                                format = "hh:mm:ss.SSS a";
                                                mask = "##:##:##.### UU";
                                            }
                                        } else if (Date.class.isAssignableFrom(beanColumn.getType())) {
                                            typeDate = true;
                                            if (localeIsBR) {
                                                format = "dd/MM/yyyy";
                                                mask = "##/##/####";
                                            } else {
                                                format = "yyyy-MM-dd";
                                                mask = "####-##-##";
                                            }
                                        } else if (java.util.Date.class.isAssignableFrom(beanColumn.getType())) {
                                            typeDate = true;
                                            if (localeIsBR) {
                                                format = "dd/MM/yyyy HH:mm:ss";
                                                mask = "##/##/#### ##:##:##";
                                            } else {
                                                format = "yyyy-MM-dd hh:mm:ss a";
                                                mask = "####-##-## ##:##:## UU";
                                            }
                                        } else {
                                            typeDate = true;
                                            if (localeIsBR) {
                                                format = "dd/MM/yyyy HH:mm:ss.SSS";
                                                mask = "##/##/#### ##:##:##.###";
                                            } else {
                                                format = "yyyy-MM-dd hh:mm:ss.SSS a";
                                                mask = "####-##-## ##:##:##.### UU";
                                            }
                                        }
                                        // Altera a máscara se foi especificada
                                        mask = Check.isNullOrAbsoluteEmpty(beanColumn.getMask()) ? mask : beanColumn.getMask().trim();
                                        // Aplica o editor e o renderizador de acordo com o Tipo
                                        tableColumn.setCellRenderer(typeDate ? new DateRenderer(format) : new HourRenderer(format));
                                        // Date types get a date editor built from both mask and
                                        // format. Time types get an hour editor built from the
                                        // mask only.
                                        tableColumn.setCellEditor(typeDate ? new DateFieldEditor(mask, format) : new HourFieldEditor(mask));
                                    } else if (TypeUtil.isNumber(beanColumn.getType())) {
                                        // Every numeric column gets a NumericEditor, including
                                        // percentage columns.
                                        NumericEditor numericEditor = new NumericEditor();
                                        // The percentage renderer is used only for integer types
                                        // marked as percentage. Decimal types marked as percentage
                                        // fall through to the numeric renderer.
                                        if (TypeUtil.isInteger(beanColumn.getType()) && beanColumn.isIndicatesPercentage()) {
                                            tableColumn.setCellRenderer(new PercentageRenderer());
                                        } else {
                                            NumericRenderer numericRenderer = new NumericRenderer();
                                            numericRenderer.setMoney(beanColumn.isMoney());
                                            numericEditor.setMoney(beanColumn.isMoney());
                                            // Money columns keep the money formatting of renderer
                                            // and editor. The column's decimal digits are applied
                                            // only to non-money columns.
                                            if (!beanColumn.isMoney()) {
                                                numericRenderer.setDecimalDigits(beanColumn.getDecimalDigits());
                                                numericEditor.setDecimalDigits(beanColumn.getDecimalDigits());
                                            }
                                            tableColumn.setCellRenderer(numericRenderer);
                                        }
                                        tableColumn.setCellEditor(numericEditor);
                                    } else if (beanColumn.getFieldName().toUpperCase().contains("EMAIL")) {
                                        // É um email
                                        tableColumn.setCellRenderer(new DefaultRenderer());
                                        tableColumn.setCellEditor(new EmailEditor());
                                    }
                                    // Reached for every type that matched no branch as well. Such
                                    // columns keep JTable's default editor and renderer for their
                                    // class.
                                    break;
                                } catch (Throwable t) {
                                    // The exception is turned into text, so the retry test below
                                    // matches on stack trace content rather than on exception
                                    // type.
                                    String exceptionText = JXException.toString(t);
                                    // Failures whose text points into javax.swing.plaf, or into
                                    // InputMap casts, are retried. Any other failure is shown to
                                    // the user once and the column is left as it is.
                                    if (exceptionText.contains("at javax.swing.plaf") || exceptionText.contains("java.lang.ClassCastException: javax.swing.plaf") || exceptionText.contains("cannot be cast to javax.swing.InputMap")) {
                                        continue;
                                    }
                                    ExceptionDialog.showMessage(t);
                                    break;
                                }
                            }
                        }
                    }
            );
        }
    }

    /**
     * Reajusta a largura das colunas e reinstala o classificador após alterações nas linhas.
     */
    private void configureNewRow() {
        // Column widths are recalculated only in AUTO_RESIZE_OFF mode; see justifyColumnsSize.
        justifyColumnsSize();
        // adiciona o classificador
        setRowSorter(new TableRowSorter<>(getModel()));
    }

    /**
     * Esconde as colunas que não estão marcadas como visíveis.
     */
    private void hideColumns() {
        // Only columns marked invisible are changed. Visible columns keep their current widths.
        for (BeanTableColumn column : getColumns()) {
            if (!column.isVisible()) {
                setColumnVisible(column.getName(), false);
            }
        }
    }

    /**
     * Order matters: the editor tasks are only queued here, hiding columns works on the column
     * model directly, and the sorter is installed last.
     */
    private void initGUI() {
        // The editor and renderer setup is queued on the event thread and runs after this method
        // returns.
        applyEditorAndRenderer();
        hideColumns();
        // adiciona um ordenador
        setRowSorter(new TableRowSorter<>(getModel()));


        // Only one row can be selected. Under this mode getSelectedBeans returns at most one bean,
        // and setSelectedRows leaves only the last index selected.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // setAutoResizeMode is overridden to call justifyColumnsSize, which does nothing outside
        // AUTO_RESIZE_OFF, so no packing happens here.
        setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

        setRowHeight(25);

        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                // Editor dialogs are sized at 70% of the parent, but at least 500 by 350. For
                // example, a 1000 by 400 parent gives 700 by 280, which is raised to 700 by 350.
                // The table must have a parent when it is resized, otherwise getParent() is null.
                int width = (int) (getParent().getWidth() * 0.7);
                int height = (int) (getParent().getHeight() * 0.7);
                Dimension beanEditionDialogSize = new Dimension(width >= 500 ? width : 500, height >= 350 ? height : 350);

                setSizeToDialogInBeanEditor(beanEditionDialogSize);
            }
        });

        // Atualiza linha sempre que o evento selecionar linha for acionado
        getSelectionModel().addListSelectionListener (new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                // The events of a selection still being adjusted (a mouse press or drag) are
                // skipped. Only the final one moves the current row into lastSelectedRow and
                // records the new selection.
                if (!evt.getValueIsAdjusting()) {
                    if (lastSelectedRow != currentSelectedRow) {
                        // Moves the previously recorded row into lastSelectedRow. For example,
                        // selecting row 2 and then row 5 ends with lastSelectedRow 2 and
                        // currentSelectedRow 5.
                        lastSelectedRow = currentSelectedRow;
                    }
                    // This is the view index of the selection, and -1 when nothing is selected.
                    currentSelectedRow = getSelectedRow();
                }
            }
        });
        // adiciona evento para remover os registros selecionados com a tecla delete
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // se for delete
                if (e.getKeyCode() == KeyEvent.VK_DELETE) {
                    // Goes through the same confirmation dialog as removeSelectedRows, when that
                    // dialog is enabled.
                    removeSelectedRows();
                }
            }
        });
    }

    /**
     * Define o tamanho de uma coluna para que não seja maior do que ela precise
     * para exibir o conteúdo. O ajuste é executado na thread de eventos do Swing.
     */
    private void packColumnToData(final int column) {
        // Deferred to the event thread. The width is measured from the column's state and the rows
        // at the time the task runs, not when it was queued.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The index is a view column index into the column model.
                TableColumn tableColumn = getColumnModel().getColumn(column);
                // captura o component de header da coluna
                TableCellRenderer headerRenderer = tableColumn.getHeaderRenderer() != null ? tableColumn.getHeaderRenderer() : getTableHeader().getDefaultRenderer();
                // obtém o component
                Component headerComponent = headerRenderer.getTableCellRendererComponent(BeanTable.this, tableColumn.getHeaderValue(), false, false, 0, column);
                // verifica a largura preferida do componente
                int preferredWidth = headerComponent.getPreferredSize().width;
                // considera a largura do combo usado como editor
                if (tableColumn.getCellEditor() != null && DefaultCellEditor.class.isAssignableFrom(tableColumn.getCellEditor().getClass())) {
                    DefaultCellEditor defaultCellEditor = (DefaultCellEditor) tableColumn.getCellEditor();
                    Component editorComponent = defaultCellEditor.getComponent();
                    if (editorComponent != null && JComboBox.class.isAssignableFrom(editorComponent.getClass())) {
                        preferredWidth = Math.max(preferredWidth, editorComponent.getPreferredSize().width);
                    }
                }
                // Every view row is measured, so packing cost grows with the number of rows.
                for (int row = 0; row < getRowCount(); row++) {
                    // captura o valor atual da coluna
                    try {
                        Object value = getValueAt(row, column);
                        // captura o renderizador associado a coluna
                        TableCellRenderer cellRenderer = getCellRenderer(row, column);
                        // obtém o componente associado ao renderizador
                        Component cellComponent = cellRenderer.getTableCellRendererComponent(BeanTable.this, value, false, false, row, column);
                        // captura o tamanho da largura deste componente
                        preferredWidth = Math.max(preferredWidth, cellComponent.getPreferredSize().width);
                    } catch (NullPointerException ie) {
                        // no caso do NullPointExcpetion, quer dizer que a linha foi excluída então não é necessário processar...
                    }
                }
                // define a largura preferida para esta coluna
                tableColumn.setPreferredWidth(preferredWidth + 10);
                // define a largura preferida
                preferredColumnWidth.put(column, tableColumn.getPreferredWidth());
            }
        });
    }

    /**
     * Método que limpa a seleção e, se a tabela possuir um renderizador <code>BeanRenderer</code>,
     * oculta o botão de cada célula.
     */
    final void preparePrintTable() {
        // Clears the selection so that no highlighted rows appear in the print or the image.
        clearSelection();
        // Renderers are read from each column's own cell renderer. Class-level default renderers
        // are not touched.
        for (int i = 0; i < getColumnCount(); i++) {
            TableCellRenderer tableCellRenderer = getColumnModel().getColumn(i).getCellRenderer();
            if (tableCellRenderer instanceof BeanRenderer) {
                BeanRenderer beanRenderer = (BeanRenderer) tableCellRenderer;
                // Hides the add button on the shared BeanRenderer instance, so every cell of that
                // column paints without it until restorePrintTable runs.
                beanRenderer.setVisibleAddButton(false);
            }
        }
    }

    /**
     * Método que restaura o estado de exibição do botão de cada célula no modo
     * impressão, após a impressão da tabela.
     * @see #preparePrintTable()
     */
    final void restorePrintTable() {
        for (int i = 0; i < getColumnCount(); i++) {
            TableCellRenderer tableCellRenderer = getColumnModel().getColumn(i).getCellRenderer();
            if (tableCellRenderer instanceof BeanRenderer) {
                BeanRenderer beanRenderer = (BeanRenderer) tableCellRenderer;
                // Sets every BeanRenderer back to showing the button, whatever it showed before
                // preparePrintTable.
                beanRenderer.setVisibleAddButton(true);
            }
        }
    }

    /**
     * <p>Adiciona uma linha em branco à tabela.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @return Retorna a posição da linha inserida.
     */
    public final synchronized int addRow() {
        // The model returns a model index. configureNewRow installs an unsorted, unfiltered
        // sorter, so the index can be used as a view row for scrolling.
        int row = getModel().addRow();
        // Must run before scrollToVisible. Otherwise an old sort or filter could map the model
        // index to a different view row.
        configureNewRow();
        scrollToVisible(row, 0);
        return row;
    }

    /**
     * <p>Método usado para adicionar uma nova linha. Este método não requer seleção de linha.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @param bean Bean da nova linha.
     * @return Retorna a posição da linha inserida.
     */
    public final synchronized int addRow(Bean bean) {
        int row = getModel().addRow(bean);
        configureNewRow();
        scrollToVisible(row, 0);
        return row;
    }

    /**
     * <p>Método usado para adicionar uma nova linha em uma posição específica. Este método não requer seleção.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @param row Posição da nova linha.
     * @param bean Bean da nova linha.
     * @return Retorna a posição da linha inserida.
     */
    public final synchronized int addRow(int row, Bean bean) {
        // The inserted position reported by the model is used as the scroll target, not the
        // requested row.
        int index = getModel().addRow(row, bean);
        configureNewRow();
        scrollToVisible(index, 0);
        return index;
    }

    /**
     * <p>Método usado para adicionar linhas com beans em uma posição específica. Este método não requer seleção.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @param row
     * @param beans
     * @return Retorna a posição da linha inserida.
     */
    public final synchronized int addRow(int row, Collection<Bean> beans) {
        // The model decides the reported position when a whole collection is inserted. The table
        // scrolls to that position.
        int index = getModel().addRow(row, beans);
        configureNewRow();
        scrollToVisible(index, 0);
        return index;
    }

    /**
     * <p>Método usado para adicionar uma linha em branco após a linha especificada.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @param row
     * @return Retorna a posição da linha inserida.
     */
    public final synchronized int addRowAfter(int row) {
        // The new blank row is placed after the given row by the model, and its returned index is
        // used for scrolling.
        int index = getModel().addRowAfter(row);
        configureNewRow();
        scrollToVisible(index, 0);
        return index;
    }

    /**
     * <p>Método usado para adicionar uma linha com o bean após a linha especificada.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @param row
     * @param bean
     * @return Retorna a posição da linha inserida.
     */
    public final synchronized int addRowAfter(int row, Bean bean) {
        int index = getModel().addRowAfter(row, bean);
        configureNewRow();
        scrollToVisible(index, 0);
        return index;
    }

    /**
     * <p>Método usado para adicionar uma linha em branco antes da linha especificada.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @param row
     * @return Retorna a posição da linha inserida.
     */
    public final synchronized int addRowBefore(int row) {
        int index = getModel().addRowBefore(row);
        configureNewRow();
        scrollToVisible(index, 0);
        return index;
    }

    /**
     * <p>Método usado para adicionar uma linha com o bean antes da linha especificada.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @param row
     * @param bean
     * @return Retorna a posição da linha inserida.
     */
    public final synchronized int addRowBefore(int row, Bean bean) {
        int index = getModel().addRowBefore(row, bean);
        configureNewRow();
        scrollToVisible(index, 0);
        return index;
    }

    /**
     * <p>Adiciona uma linha cada bean de beans.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @param beans
     * @return Retorna a posição da linha inserida.
     */
    public final synchronized int addRows(Bean[] beans) {
        // With an empty array, the index returned by the model is still passed to scrollToVisible,
        // and getCellRect gives an empty rectangle for an out-of-range row.
        int index = getModel().addRows(beans);
        configureNewRow();
        scrollToVisible(index, 0);
        return index;
    }

    /**
     * <p>Adiciona uma linha cada objeto na lista fornecida.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @param beans
     * @return Retorna a posição da linha inserida.
     */
    public final synchronized int addRows(Collection<Bean> beans) {
        int index = getModel().addRows(beans);
        configureNewRow();
        scrollToVisible(index, 0);
        return index;
    }

    /**
     * <p>Adiciona uma linha para cada bean do arranjo depois da linha especificada.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @param row
     * @param beans
     * @return Retorna a posição da última linha inserida.
     */
    public final synchronized int addRowsAfter(int row, Bean[] beans) {
        // Returns and scrolls to the index the model reports, documented as the last inserted row.
        int index = getModel().addRowsAfter(row, beans);
        configureNewRow();
        scrollToVisible(index, 0);
        return index;
    }

    /**
     * <p>Adiciona uma linha para cada bean da lista fornecida no parâmetro <code>beans</code> depois da linha especificada.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @param row
     * @param beans
     * @return Retorna a posição da última linha inserida.
     */
    public final synchronized int addRowsAfter(int row, Collection<Bean> beans) {
        int index = getModel().addRowsAfter(row, beans);
        configureNewRow();
        scrollToVisible(index, 0);
        return index;
    }

    /**
     * <p>Adiciona uma linha cada bean antes da linha especificada no parâmetro <code>row</code>.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @param row Linha que será utilizada como referência para inserir os novos dados.
     * @param beans Arranjo de beans a ser inserido na lista.
     * @return Retorna a posição da última linha inserida.
     */
    public final synchronized int addRowsBefore(int row, Bean[] beans) {
        int index = getModel().addRowsBefore(row, beans);
        configureNewRow();
        scrollToVisible(index, 0);
        return index;
    }

    /**
     * <p>Adiciona uma linha cada bean antes da linha especificada no parâmetro <code>row</code>.</p>
     * <p>Após a inclusão, a tabela é rolada até a linha incluída.</p>
     * @param row Linha que será utilizada como referência para inserir os novos dados.
     * @param beans Lista de beans a ser inserida na lista.
     * @return Retorna a posição da última linha inserida.
     */
    public final synchronized int addRowsBefore(int row, Collection<Bean> beans) {
        int index = getModel().addRowsBefore(row, beans);
        configureNewRow();
        scrollToVisible(index, 0);
        return index;
    }

    /**
     * <p>Define se as colunas são redimensionadas automaticamente.</p>
     * @param adjust <code>true</code> ajusta automaticamente, <code>false</code> desliga o redimensionamento automático.
     */
    public final synchronized void autoResizeColumns(boolean adjust) {
        // Switching modes also triggers justifyColumnsSize through the overridden
        // setAutoResizeMode. Packing happens only when turning adjustment off.
        if (adjust) {
            setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        } else {
            setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
    }

    /**
     * <p>Limpa todos os dados existentes no modelo liberando para inclusão
     * de novos beans nos modelos em tabelas.</p>
     */
    @Override
    public final void clear() {
        // The new sorter installed after clearing also drops any active filter and sort order.
        getModel().clear();
        configureNewRow();
    }

    public final void clearFilter() {
        // Clears the row filter. The sort order is kept.
        filter(null, false);
    }

    /**
     * <p>Método para filtar os valores da tabela conforme a expressão regular contida no argumento <code>regex</code>.</p>
     * <p>Se não forem indicadas as colunas pelo argumento <code>columns</code>, a filtragem será aplicada para todas.
     * @param regex Expressão regular contida a ser pesquisada na tabela.
     * @param caseSensitive <code>true</code> compara considerando caixa-alta e baixa, <code>false</code> ignora caixa alta e baixa.
     * @param columns Colunas que que serão consideradas para pesquisa (caso válido), se nenhuma coluna for indicada a pesquisa será aplicada em todas.
     * @return Retorna o total de linhas retornadas pela filtragem.
     */
    public final int filter(String regex, boolean caseSensitive, int... columns) {
        if (getRowSorter() != null) {
            // A null or blank expression removes the filter, so every row is shown again.
            if (regex == null || regex.trim().isEmpty()) {
                // limpa o filtro
                getRowSorter().setRowFilter(null);
            } else {
                // escapa parênteses, colchetes, âncoras e ponto
                regex = regex.trim();
                // Only parentheses, brackets, anchors and dots are escaped. Other characters such
                // as "*", "+", "?", "|" and braces keep their regex meaning. For example, "a.b
                // (x)" becomes "a\.b \(x\)".
                regex = regex.replace("(", "\\(").replace(")", "\\)");
                regex = regex.replace("[", "\\[").replace("]", "\\]");
                regex = regex.replace("^", "\\^").replace("$", "\\$");
                regex = regex.replace(".", "\\.");
                // configura o filtro
                try {
                    // "(?i)" makes the match case-insensitive. An empty columns array makes
                    // RowFilter test every column. The pattern matches anywhere in the cell text,
                    // because regexFilter uses find.
                    getRowSorter().setRowFilter(RowFilter.regexFilter((caseSensitive ? "" : "(?i)") + regex, columns));
                } catch (Throwable e) {
                    // An invalid pattern is only printed. The previous filter stays in effect and
                    // the current row count is still returned.
                    e.printStackTrace();
                }
            }
        }
        // This is the view row count, so it reflects the filter. Without a sorter it is simply the
        // model row count.
        return getRowCount();
    }

    /**
     * <p>Importa os dados contidos no arquivo <code>csvFile</code> para a tabela
     * considerando o caractere de separação de campo <code>separator</code>.</p>
     * @param csvFile Arquivo que contém os dados para serem importados para a tabela.
     * @param separator Caractere separador de campos.
     * @throws IOException Ocorre sempre que o arquivo não é encontrado.
     * @see CSVSeparator
     * @see #toCSV(File, CSVSeparator)
     */
    public final void fromCSV(File csvFile, CSVSeparator separator) throws IOException {
        // The parsed rows replace all current rows through setRows.
        setRows(BeanUtil.fromCSV(getBeanClass(), csvFile, separator));
    }

    /**
     * <p>Importa os dados contidos na lista <code>csvLines</code> para a tabela
     * considerando o caractere de separação de campo <code>separator</code>.</p>
     * <p>Os dados passados para inclusão na tabela sobrescrevem todos os dados anteriores.</p>
     * @param csvLines Linhas que contém os dados para serem importados para a tabela.
     * @param separator Caractere separador de campos.
     * @throws IOException Caso ocorra algum erro na leitura dos dados.
     * @see CSVSeparator
     * @see #toCSV(File, CSVSeparator)
     */
    public final void fromCSV(List<String> csvLines, CSVSeparator separator) throws IOException {
        setRows(BeanUtil.fromCSV(getBeanClass(), csvLines, separator));
    }

    /**
     * <p>Importa os dados contidos na string <code>csvString</code> para a tabela
     * considerando o caractere de separação de campo <code>separator</code>.</p>
     * @param csvString String que contém os dados para serem importados para a tabela.
     * @param separator Caractere separador de campos.
     * @see #toCSV(File, CSVSeparator)
     * @throws IOException Caso ocorra algum erro na leitura dos dados.
     * @see CSVSeparator
     */
    public final void fromCSV(String csvString, CSVSeparator separator) throws IOException {
        setRows(BeanUtil.fromCSV(getBeanClass(), csvString, separator));
    }

    /**
     * <p>Importa os dados contidos no arquivo <code>jsonFile</code> para a tabela.</p>
     * <p>As propriedades lidas do arquivo são as da classe do bean desta tabela.</p>
     * @param jsonFile Arquivo que contém os dados para serem importados para a tabela.
     * @throws IOException Ocorre sempre que o arquivo não é encontrado.
     * @see #toJSON(File)
     */
    public final void fromJSON(File jsonFile) throws IOException {
        setRows(BeanUtil.fromJSON(getBeanClass(), jsonFile));
    }

    /**
     * <p>Importa os dados contidos no arquivo <code>xmlFile</code> para a tabela.</p>
     * <p>A fonte de informação para obtenção das propriedades do bean está embutido no arquivo.</p>
     * @param xmlFile Arquivo que contém os dados para serem importados para a tabela.
     * @throws IOException Ocorre sempre que o arquivo não é encontrado.
     * @see #toXML(File)
     */
    public final void fromXML(File xmlFile) throws IOException {
        setRows(BeanUtil.fromXML(getBeanClass(), xmlFile));
    }

    /**
     * <p>Importa os dados contidos no stream <code>xmlStream</code> para a tabela.</p>
     * <p>A fonte de informação para obtenção das propriedades do bean está embutido no stream.</p>
     * @param xmlStream Stream que contém os dados para serem importados para a tabela.
     * @throws IOException Caso ocorra algum erro na leitura dos dados.
     * @see #toXML(File)
     */
    public final void fromXML(InputStream xmlStream) throws IOException {
        setRows(BeanUtil.fromXML(getBeanClass(), xmlStream));
    }

    /**
     * <p>Importa os dados contidos no reader <code>xmlReader</code> para a tabela.</p>
     * <p>A fonte de informação para obtenção das propriedades do bean está embutido no reader.</p>
     * @param xmlReader Reader que contém os dados para serem importados para a tabela.
     * @throws IOException Caso ocorra algum erro na leitura dos dados.
     * @see #toXML(File)
     */
    public final void fromXML(Reader xmlReader) throws IOException {
        setRows(BeanUtil.fromXML(getBeanClass(), xmlReader));
    }

    /**
     * <p>Importa os dados contidos na string <code>xmlString</code> para a tabela.</p>
     * <p>A fonte de informação para obtenção das propriedades do bean está embutido na string.</p>
     * @param xmlString String que contém os dados para serem importados para a tabela.
     * @throws IOException Caso ocorra algum erro na leitura dos dados.
     * @see #toXML(File)
     */
    public final void fromXML(String xmlString) throws IOException {
        setRows(BeanUtil.fromXML(getBeanClass(), xmlString));
    }

    /**
     * <p>Importa os dados contidos na url <code>xmlUrl</code> para a tabela.</p>
     * <p>A fonte de informação para obtenção das propriedades do bean está embutido no conteúdo da url.</p>
     * @param xmlUrl Url que contém os dados para serem importados para a tabela.
     * @throws IOException Caso ocorra algum erro na leitura dos dados.
     * @see #toXML(File)
     */
    public final void fromXML(URL xmlUrl) throws IOException {
        setRows(BeanUtil.fromXML(getBeanClass(), xmlUrl));
    }

    /**
     * <p>Obtém o bean relativo a linha da tabela especificada no parâmetro <code>index</code>.</p>
     * <p>A posição é convertida da tabela para o modelo conforme ordenação e filtragem.</p>
     * @param index Posição da linha na tabela.
     * @return Bean relativo a linha passada como parâmetro.
     */
    public final Bean getBean(int index) {
        // The index is a view index and is converted to the model index, so the result follows the
        // current sort and filter.
        return getRow(index);
    }

    /**
     * <p>Obtém a classe base para estes beans.</p>
     * <p>Todos os demais beans (exceto por herança) desta tabela terão esta classe como base.</p>
     * @return a beanClass
     */
    public final Class<?> getBeanClass() {
        return beanClass;
    }

    /**
     * Obtém a coluna indicada no parâmetro <code>columnIndex</code>.
     * @param columnIndex Indice da coluna a ser obtida.
     * @return Coluna Coluna correspondente ao parâmetro <code>columnIndex</code>.
     */
    public final BeanTableColumn getColumn(int columnIndex) {
        // Unlike JTable.getColumn(Object), this returns the model's BeanTableColumn by model
        // index, not a TableColumn.
        return getModel().getColumn(columnIndex);
    }

    /**
     * <p>Obtém a coluna com o nome indicado no parâmetro <code>columnName</code>.</p>
     * @param columnName Nome da coluna (obrigatório).
     * @return Retorna a coluna correspondente ao nome.
     */
    public final BeanTableColumn getColumnByName(String columnName) {
        return getModel().getColumnByName(columnName);
    }

    /**
     * <p>Obtém o índice da coluna indicada no parâmetro <code>columnName</code>.</p>
     * @param columnName Nome da coluna desejada (obrigatório).
     * @return Retorna o índice da coluna indicada no parâmetro <code>columnName</code>.
     */
    public final int getColumnIndex(String columnName) {
        return getModel().getColumnIndex(columnName);
    }

    /**
     * <p>Obtém a largura <b>máxima</b> da coluna indicada por <code>columnIndex</code>.</p>
     * @param columnIndex Índice da coluna que terá a largura obtida (obrigatório).
     * @return Retorna a largura máxima da coluna.
     */
    public final int getColumnMaxWidth(int columnIndex) {
        // The view column name is used to get the JTable TableColumn, whose width limits are
        // returned.
        return getColumn(getColumnName(columnIndex)).getMaxWidth();
    }

    /**
     * <p>Obtém a largura <b>mínima</b> da coluna indicada por <code>columnIndex</code>.</p>
     * @param columnIndex Índice da coluna que terá a largura obtida (obrigatório).
     * @return Retorna a largura mínima da coluna.
     */
    public final int getColumnMinWidth(int columnIndex) {
        return getColumn(getColumnName(columnIndex)).getMinWidth();
    }

    /**
     * <p>Obtém o modelo de colunas ({@link DefaultTableColumnModel}) com base para definir as colunas da tabela.</p>
     * <p>O modelo é obtido da superclasse na primeira chamada e mantido como referência interna.</p>
     * @return {@link DefaultTableColumnModel} com o modelo de colunas utilizado no momento da tabela.
     */
    @Override
    public final DefaultTableColumnModel getColumnModel() {
        // The first column model returned by the superclass is cached. A model installed later
        // through setColumnModel is not returned by this method.
        if (columnModel == null) {
            columnModel = (DefaultTableColumnModel) super.getColumnModel();
        }
        return columnModel;
    }

    /**
     * <p>Obtém a largura <b>preferida</b> da coluna indicada por <code>columnIndex</code>.</p>
     * @param columnIndex Índice da coluna que terá a largura obtida (obrigatório).
     * @return Retorna a largura preferida da coluna.
     */
    public final int getColumnPreferredWidth(int columnIndex) {
        return getColumn(getColumnName(columnIndex)).getPreferredWidth();
    }

    /**
     * <p>Obtém as colunas ({@link BeanTableColumn}) configuradas para esta tabela.</p>
     * @return Retorna a lista de colunas.
     */
    public final ListSet<BeanTableColumn> getColumns() {
        return getModel().getColumns();
    }

    /**
     * @return Retorna a lista de classes de colunas.
     */
    public final List<Class<?>> getColumnsClasses() {
        return getModel().getColumnsClasses();
    }

    /**
     * <p>Obtém todos os valores da coluna indicada no parâmetro <code>columnIndex</code>.</p>
     * @param columnIndex Coluna que contém os dados a ser obtidos.
     * @return Retorna os valores da coluna <code>columnIndex</code>.
     */
    public final List<Object> getColumnValues(int columnIndex) {
        return getModel().getColumnValues(columnIndex);
    }

    /**
     * <p>Obtém todos os valores da coluna indicada pelo nome <code>columnName</code>.</p>
     * @param columnName Nome da coluna.
     * @return Retorna uma lista contendo os valores da coluna.
     */
    public final List<Object> getColumnValuesByName(String columnName) {
        return getModel().getColumnValuesByName(columnName);
    }

    /**
     * <p>Obtém a largura <b>atual</b> a coluna indicada pelo parâmetro <code>column</code>.</p>
     * @param column Coluna que terá a largura obtida.
     * @return Retorna a largura atual da coluna especificada no parâmetro <code>column</code>.
     */
    public int getColumnWidth(BeanTableColumn column) {
        return getColumnWidth(convertColumnIndexToView(getColumnIndex(column.getName())));
    }

    /**
     * <p>Obtém a largura <b>atual</b> a coluna indicada pelo parâmetro <code>columnIndex</code>.</p>
     * @param columnIndex Índice da coluna que terá a largura obtida.
     * @return Retorna a largura atual da coluna especificada no parâmetro <code>columnIndex</code>.
     */
    public final int getColumnWidth(int columnIndex) {
        return getColumn(getColumnName(columnIndex)).getWidth();
    }

    /**
     * <p>Obtém o primeiro bean carregado na tabela.</p>
     * @return Retorna o primeiro bean carregado pela tabela.
     */
    public final Bean getFirstBean() {
        // Reads the model's first row, so sorting and filtering do not affect which bean is
        // returned.
        return getModel().getFirstRow();
    }

    /**
     * <p>Obtém o primeiro bean carregado na tabela.</p>
     * @return Retorna o primeiro bean carregado pela tabela.
     */
    public final Bean getFirstRow() {
        return getModel().getFirstRow();
    }

    @Override
    public final int getIndex() {
        return index;
    }

    /**
     * <p>Obtém o último bean carregado na tabela.</p>
     * @return Retorna o último bean carregado pela tabela.
     */
    public final Bean getLastBean() {
        return getModel().getLastRow();
    }

    /**
     * <p>Obtém o último bean carregado na tabela.</p>
     * @return Retorna o último bean carregado pela tabela.
     */
    public final Bean getLastRow() {
        return getModel().getLastRow();
    }

    /**
     * <p>Obtém o índice da última linha.</p>
     * @return Índice da última linha.
     */
    public final int getLastRowIndex() {
        return getModel().getLastRowIndex();
    }

    /**
     * Obtém a linha que estava selecionada antes da seleção atual.
     * @return Posição da linha selecionada anteriormente. <code>-1</code> significa que não houve seleção anterior.
     */
    public final int getLastSelectedRow() {
        return lastSelectedRow;
    }

    @Override
    public final BeanTableModel<Bean> getModel() {
        return (BeanTableModel<Bean>) super.getModel();
    }

    /**
     * @return Retorna a janela contêiner relacionado a esta tabela.
     */
    public final Window getOwnerWindow() {
        return getOwnerWindow(getParent());
    }

    /**
     * Obtém o icon da janela dona desta tabela.
     * @return {@link Image} ícone da janela contêiner desta tabela.
     */
    public final Image getOwnerWindowIcon() {
        return getOwnerWindowIcon(getParent());
    }

    /**
     * <p>Obtém a linha indicada pelo parâmetro <code>row</code>.</p>
     * <p>Se existir uma ordem atribuíada pelo {@link TableRowSorter} este método
     * retornará a linha conforme ordem estabelecida.</p>
     * @param row posição (numerada a paritr do 0) da linha que se desejar obter.
     * @return Linha de número <code>row</code>.
     */
    public final Bean getRow(int row) {
        // Converts the view row to the model row. With a sorter installed, an index outside the
        // view range, including -1, throws IndexOutOfBoundsException.
        return getModel().getRow (
                convertRowIndexToModel(row)
        );
    }

    /**
     * @return Retorna todos os beans presentes no modelo da tabela.
     */
    public final List<Bean> getRows() {
        // Returns the model's list in model order. sorterChanged sorts this list in place.
        return getModel().getRows();
    }

    @Override
    public final TableRowSorter<? extends BeanTableModel<Bean>> getRowSorter() {
        // faz o cast se der... Senão returna NULL
        try {
            // The super result is cast without a check. Null is returned when there is no sorter.
            return (TableRowSorter<? extends BeanTableModel<Bean>>) super.getRowSorter();
        } catch (NullPointerException ne) {
            return null;
        }
    }

    /**
     * <p>Obtém o bean selecionado atualmente.</p>
     * <p>O bean é um dos objetos presentes no modelo desta tabela.</p>
     * @return Bean atualmente selecionado.
     */
    public final Bean getSelectedBean() {
        // A row must be selected. With no selection the index is -1, which the sorter rejects with
        // IndexOutOfBoundsException.
        return getRow(super.getSelectedRow());
    }

    /**
     * <p>Obtém os beans presentes (os mesmo objetos) no modelo da tabela e estão selecionados.</p>
     * @return Lista de beans selecionados.
     */
    public final List<Bean> getSelectedBeans() {
        List<Bean> list = new ArrayList<>();
        // Selected view rows are converted one by one, so the beans come back in view order.
        for (int row : super.getSelectedRows()) {
            list.add(getBean(row));
        }
        return list;
    }

    /**
     * <p>Obtém o valor contido na linha <code>row</code> e coluna <code>colName</code>.</p>
     * @param row Linha que será utilizada para obter o valor.
     * @param colName Coluna que será utilizada para obter os dados (obrigatório).
     * @return Valor contido na linha <code>row</code> e na coluna <code>colName</code>.
     */
    public final Object getValueAt(int row, String colName) {
        // The name resolves to a model column index, and JTable.getValueAt takes a view column:
        // the two differ after columns are moved.
        return getValueAt(row, convertColumnIndexToView(getColumnIndex(colName)));
    }

    /**
     * <p>Obtém a quantidade de colunas visíveis ({@link BeanTableColumn#isVisible()} é <code>true</code>).</p>
     * @return Quantidade de colunas visíveis.
     */
    public final int getVisibleColumnCount() {
        return getVisibleColumns().size();
    }

    /**
     * <p>Obtém as colunas visíveis ({@link BeanTableColumn#isVisible()} é <code>true</code>).</p>
     * @return Colunas visíveis.
     */
    public final ListSet<BeanTableColumn> getVisibleColumns() {
        // Built from the model's column flags, not from the current widths in the view.
        ListSet<BeanTableColumn> visibleCols = new ListSet<BeanTableColumn>();
        for (BeanTableColumn col : getColumns()) {
            if (col.isVisible()) {
                visibleCols.add(col);
            }
        }
        return visibleCols;
    }

    /**
     * <p>Informa se esta tabela aceita linhas duplicadas.</p>
     * @return <code>true</code> aceita duplicados, <code>false</code> não aceita duplicados.
     */
    public final boolean isAcceptDuplicateRows() {
        return getModel().isAcceptDuplicateRows();
    }

    /**
     * <p>Flag que indica se esta tabela é um atributo de algum outro elemento RalleRel. Se for atributo, num formulário por exemplo, deve-se
     * validar o valor no próprio campo, caso contrário (<code>false</code>) a validação é feita no formulário (tela) pai.</p>
     * @return <code>true</code> é um atributo, <code>false</code> isolado.
     */
    @Override
    public final boolean isAtributte() {
        return atributte;
    }

    /**
     * @param columnIndex Coluna que será obtida pelo método.
     * @return <code>true</code> se a coluna escolhida estiver definida como editável, <code>false</code> caso contrário.
     */
    public final boolean isColumnEditable(int columnIndex) {
        return getModel().isColumnEditable(columnIndex);
    }

    /**
     * <p>Obtém se esta tabela contém algum tipo de informação (contém pelo menos uma linha).</p>
     * @return <code>true</code> está vazia, <code>false</code> há dados.
     */
    public final boolean isEmpty() {
        // Counts view rows, so a table whose rows are all hidden by a filter is reported as empty.
        return getRowCount() == 0;
    }

    /**
     * @return Indica se a tabela está travada para edições.
     */
    public final boolean isLocked() {
        return getModel().isLocked();
    }

    /**
     * <p>Checa se a tabela é marcado como requerido ou não.</p>
     * @return <code>true</code> requerido, <code>false</code> outro caso.
     */
    @Override
    public final boolean isRequired() {
        return required;
    }

    /**
     * Informa se este componente é capaz de exibir uma bordar vermelha quando o campo está requerido. Para que o campo apresente a borda
     * o atributo {@link #required} deve ser <code>true</code>.
     * @return <code>true</code> alterar a borda do componente para vermelho caso esteja requerido, <code>false</code> não alterar a borda do componente.
     */
    @Override
    public final boolean isRequiredBorderEnabled() {
        return requiredBorderEnabled;
    }

    /**
     * @param rowIndex linha que será obtida pelo método.
     * @return <code>true</code> se a linha é editável.
     */
   public final boolean isRowEditable(int rowIndex) {
        return getModel().isRowEditable(rowIndex);
    }

    /**
     * @return <code>true</code> exibe a numeração das linhas, <code>false</code> não exibe a numeração das linhas.
     */
    public final boolean showLineNumber() {
        return showLineNumber;
    }

    /**
     * <p>Método que ajusta automaticamente o tamanho de todas as colunas seja o menor possível
     * para que individualmente mostre o conteúdo mais largo de cada uma.</p>
     * <p>O ajuste só ocorre quando a tabela está no modo {@link JTable#AUTO_RESIZE_OFF}.</p>
     */
    public final synchronized void justifyColumnsSize() {
        // Packing is done only with automatic resizing turned off. In any other mode JTable
        // distributes the widths itself.
        if (getAutoResizeMode() == JTable.AUTO_RESIZE_OFF) {
            Cursor oldCur = getCursor();
            // The wait cursor is shown only while the tasks are queued. The packing runs later on
            // the event thread, after the old cursor is already back.
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            for (int i = 0; i < getColumnCount(); i++) {
                packColumnToData(i);
            }
            setCursor(oldCur);
        }
    }

    /**
     * <p>Bloquei a tabela para edições, encerrando a edição em andamento.</p>
     */
    public final void locked() {
        getModel().locked();
        // Editing is stopped after locking, so the edit in progress is committed or rejected by
        // its editor instead of staying open on a locked table.
        if (isEditing()) {
            getCellEditor().stopCellEditing();
        }
    }

    /**
     * <p>Repassa ao modelo o evento de <b>alteração</b> de dados.</p>
     * @param e Evento que deverá ser preparado.
     */
    public final void newDataAvailable(TableModelEvent e) {
        getModel().newDataAvailable(e);
    }

    /**
     * <p>Repassa ao modelo o evento de <b>inclusão</b> de linhas.</p>
     * @param e Evento que deverá ser preparado.
     */
    public final void newRowsAdded(TableModelEvent e) {
        getModel().newRowsAdded(e);
    }

    /**
     * Intercepta o método repassando-o a super classe como auxiliar.
     * {@inheritDoc} Método auxiliar para impressão da tabela.
     */
    @Override
    public final boolean print() throws PrinterException {
        // The prepare and restore steps around the superclass print work the same way in every
        // print overload. If printing throws, restorePrintTable is not reached.
        preparePrintTable();
        // faz a impressão da tabela
        boolean retorno = super.print();
        // restaura a tabela
        restorePrintTable();
        return retorno;
    }

    /**
     * Intercepta o método repassando-o a super classe como auxiliar.
     * {@inheritDoc}  Método auxiliar para impressão da tabela.
     */
    @Override
    public final boolean print(PrintMode printMode) throws PrinterException {
        preparePrintTable();
        // faz a impressão da tabela
        boolean retorno = super.print(printMode);
        // restaura a tabela
        restorePrintTable();
        return retorno;
    }

    /**
     * Intercepta o método repassando-o a super classe como auxiliar.
     * {@inheritDoc}  Método auxiliar para impressão da tabela.
     */
    @Override
    public final boolean print(PrintMode printMode, MessageFormat headerFormat, MessageFormat footerFormat) throws PrinterException {
        preparePrintTable();
        // faz a impressão da tabela
        boolean retorno = super.print(printMode, headerFormat, footerFormat);
        // restaura a tabela
        restorePrintTable();
        return retorno;
    }

    /**
     * Intercepta o método repassando-o a super classe como auxiliar.
     * {@inheritDoc}  Método auxiliar para impressão da tabela.
     */
    @Override
    public final boolean print (
            PrintMode printMode, MessageFormat headerFormat, MessageFormat footerFormat,
            boolean showPrintDialog, PrintRequestAttributeSet attr, boolean interactive
    ) throws PrinterException, HeadlessException {
        preparePrintTable();
        // faz a impressão da tabela
        boolean retorno = super.print(printMode, headerFormat, footerFormat, showPrintDialog, attr, interactive);
        // restaura a tabela
        restorePrintTable();
        return retorno;
    }

    /**
     * Intercepta o método repassando-o a super classe como auxiliar.
     * {@inheritDoc}  Método auxiliar para impressão da tabela.
     */
    @Override
    public final boolean print(PrintMode printMode, MessageFormat headerFormat, MessageFormat footerFormat, boolean showPrintDialog, PrintRequestAttributeSet attr, boolean interactive, PrintService service) throws PrinterException, HeadlessException {
        preparePrintTable();
        // faz a impressão da tabela
        boolean retorno = super.print(printMode, headerFormat, footerFormat, showPrintDialog, attr, interactive, service);
        // restaura a tabela
        restorePrintTable();
        return retorno;
    }

    /**
     * <p>Atualiza a linha selecionada através de um click forçado.</p>
     * <p>Simula um click na célula da linha selecionada e da coluna informada e depois devolve o cursor do mouse à posição original.</p>
     * @param columnToRefresh Coluna que será atualizada.
     */
    public final void refreshSelectedRow(int columnToRefresh) {
        try {
            // The current pointer position is saved so the pointer can be put back after the
            // simulated click.
            Point lastMousePoint = MouseInfo.getPointerInfo().getLocation();
            Point tblPoint = getLocationOnScreen();
            // Obtém a column e a row em que o mouse vai hover por comando
            int actualSelectedRow = getSelectedRow();
            int actualSelectedColumn = columnToRefresh;
            // obtém um ponto na célula de navegação
            int xOffset = getColumnWidth(actualSelectedColumn) / 2;
            // Adds the header height when the header is visible, as the click point is computed
            // from the table's on-screen origin.
            int yOffset = getTableHeader().isVisible() ? getTableHeader().getHeight() : 0;

            Rectangle cellRec = getCellRect(actualSelectedRow, actualSelectedColumn, true);
            int x = cellRec.x + tblPoint.x + xOffset;
            int y = cellRec.y + tblPoint.y + yOffset;

            // Robot needs a non-headless environment. Its AWTException falls into the generic
            // catch below and is printed.
            Robot bot = new Robot();
            bot.mouseMove(x, y);
            // Press and release make a real left click, so listeners on the table receive the same
            // events as a user click.
            bot.mousePress(InputEvent.BUTTON1_MASK);
            bot.mouseRelease(InputEvent.BUTTON1_MASK);

            // reposiciona o cursor do mouse aonde estava...
            bot.mouseMove(lastMousePoint.x, lastMousePoint.y);
        } catch (IllegalComponentStateException ic) {
            // a tabela não está sendo exibida na tela
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * <b>Remove os beans especificados da tabela</b>.
     * @param beans Beans a serem removidos.
     */
    @SafeVarargs
    public final void removeRows(Bean... beans) {
        // The model decides how the given beans are matched to rows. The sorter is then rebuilt.
        getModel().removeRows(beans);
        configureNewRow();
    }

    /**
     * <b>Remove os beans especificados da tabela</b>.
     * @param beans Beans a serem removidos.
     */
    public final void removeRows(Collection<Bean> beans) {
        getModel().removeRows(beans);
        configureNewRow();
    }

    /**
     * <p>Método remove a linha na posição especificada.</p>
     * @param rows posição da linha a ser removida da tabela.
     */
    public final void removeRows(int... rows) {
        // remove a linha da lista de beansa
        getModel().removeRows(rows);
        // The indexes are passed to the model as they are, with no view-to-model conversion.
        configureNewRow();
    }

    /**
     * Remove os beans das linhas selecionadas, pedindo confirmação se
     * {@link #showConfirmedMessageOnDeleteAction()} for <code>true</code>.
     * @return <code>true</code> se as linhas foram removidas, <code>false</code> caso contrário.
     */
    public final boolean removeSelectedRows() {
        // indica se a remoção foi permitida: sem seleção não há o que remover (a lista vazia
        // limparia a tabela inteira em removeRows)
        boolean canRemove = (getSelectedRowCount() > 0);
        // Asks for confirmation only when enabled. With confirmation off, pressing Delete removes
        // the selection at once.
        if (canRemove && showConfirmedMessageOnDeleteAction()) {
            // A null parent centers the dialog on the screen. The dialog has yes, no and cancel,
            // and only yes removes rows.
            int answer = JOptionPane.showConfirmDialog (
                    null, I18NComponent.reallyDeleteSelectedRecords()
            );
            canRemove = answer == JOptionPane.YES_OPTION;
        }
        if (canRemove) {
            // remove os beans selecionados
            removeRows(getSelectedBeans());
            // reajusta as colunas e o classificador
            configureNewRow();
            return true;
        } else {
            // se selecionou não remove os registros selecionados
            return false;
        }
    }

    /**
     * Atribui se este componente é capaz de exibir um diálogo de confirmação ao executar a ação de remover um ou mais registros.
     * @param showConfirmedMessageOnDeleteAction <code>true</code> exibe o diálogo de confirmação.
     */
    public final void showConfirmedMessageOnDeleteAction(boolean showConfirmedMessageOnDeleteAction) {
        this.showConfirmedMessageOnDeleteAction = showConfirmedMessageOnDeleteAction;
    }

    public final boolean showConfirmedMessageOnDeleteAction() {
        return showConfirmedMessageOnDeleteAction;
    }

    /**
     * <p>Repassa ao modelo o evento de <b>remoção</b> de linhas.</p>
     * @param e Evento que deverá ser preparado.
     */
    public final void rowsRemoved(TableModelEvent e) {
        getModel().rowsRemoved(e);
    }

    /**
     * <p>Faz com que a linha da célula da tabela seja exibida após as alterações devido a ordenação, filtragens e inclusão.</p>
     * @param row Linha da célula.
     * @param column Coluna da célula.
     */
    public final void scrollToVisible(int row, int column) {
        // Scrolls only when the table is the direct view of a JViewport, as inside a JScrollPane.
        // Otherwise nothing happens.
        if (!(getParent() instanceof JViewport)) {
            return;
        }
        JViewport viewport = (JViewport) getParent();
        // contém a célula destino
        Rectangle rect = getCellRect(row, column, true);
        // obtém a posição atual
        Point pt = viewport.getViewPosition();
        // ajusta a posição
        rect.setLocation(rect.x-pt.x, rect.y-pt.y);
        // faz a rolagem
        viewport.scrollRectToVisible(rect);
    }

    /**
     * <p>Informa à tabela se ela deverá admitir linhas duplicadas.</p>
     * @param accept <code>true</code> aceita duplicados, <code>false</code> não aceita duplicados.
     */
    public final void setAcceptDuplicateRows(boolean accept) {
        getModel().setAcceptDuplicateRows(accept);
    }

    /**
     * Define se esta tabela é incorporada a outro elemento RalleRel. Se for uma tabelo incorporada, num formulário JXForm por exemplo, é preciso
     * realizar a validação a partir da tabela, por isso esta flag deve ser setada para <code>true</code>.
     * @param atributte <code>true</code> tabela é um JXComponente-Atributo.
     */
    @Override
    public final void setAtributte(boolean atributte) {
        this.atributte = atributte;
    }

    /**
     * Intercepta o método repassando-o a super classe como e realiza o processamento necessário
     * para esta implementação.
     * {@inheritDoc}
     */
    @Override
    public final void setAutoResizeMode(int mode) {
        // Every mode change goes through justifyColumnsSize, including the calls made from initGUI
        // and autoResizeColumns.
        super.setAutoResizeMode(mode);
        justifyColumnsSize();
    }

    /**
     * <p>Atribui um editor a coluna informada no parâmetro <code>columnIndex</code>.</p>
     * @param columnIndex Indice da coluna que receberá o editor.
     * @param cellEditor Editor que será aplicado à coluna.
     */
    public final void setCellEditor(int columnIndex, TableCellEditor cellEditor) {
        // The index becomes a view column name, and the editor goes on the matching TableColumn.
        TableColumn column = getColumn(getColumnName(columnIndex));
        column.setCellEditor(cellEditor);
    }

    /**
     * <p>Atribui um editor a coluna informada no parâmetro <code>columnName</code>.</p>
     * @param columnName Nome da coluna que deseja setar.
     * @param cellEditor Editor que será aplicado à coluna.
     */
    public final void setCellEditor(String columnName, TableCellEditor cellEditor) {
        // The overload above takes a view index, which differs from the model index after columns
        // are moved.
        setCellEditor(convertColumnIndexToView(getColumnIndex(columnName)), cellEditor);
    }

    /**
     * <p>Atribui um renderizador a coluna informada no parâmetro <code>columnIndex</code>.</p>
     * @param columnIndex Indice da coluna que receberá o renderizador.
     * @param cellRenderer Renderizador que será aplicado à coluna.
     */
    public final void setCellRenderer(int columnIndex, TableCellRenderer cellRenderer) {
        TableColumn column = getColumn(getColumnName(columnIndex));
        column.setCellRenderer(cellRenderer);
    }

    /**
     * <p>Atribui um renderizador a coluna informada no parâmetro <code>columnName</code>.</p>
     * @param columnName Nome da coluna que receberá o renderizador.
     * @param cellRenderer Renderizador que será aplicado à coluna.
     */
    public final void setCellRenderer(String columnName, TableCellRenderer cellRenderer) {
        setCellRenderer(convertColumnIndexToView(getColumnIndex(columnName)), cellRenderer);
    }

    /**
     * <p>Define se a coluna pode ser editada.</p>
     * @param columnIndex Coluna que será configurada.
     * @param editable Editável ou não editável.
     */
    public final void setColumnEditable(int columnIndex, boolean editable) {
        getModel().setColumnEditable(columnIndex, editable);
    }

    /**
     * <p>Define se a coluna pode ser editada.</p>
     * @param columnName Nome da coluna que será configurada.
     * @param editable Editável ou não editável.
     */
    public final void setColumnEditable(String columnName, boolean editable) {
        getModel().setColumnEditable(columnName, editable);
    }

    /**
     *  <p>Método que seta o tamanho máximo que uma coluna possa chegar.</p>
     * @param columnIndex Coluna que será definida a largura máxima.
     * @param maxWidth Largura máxima.
     */
    public final void setColumnMaxWidth (int columnIndex, int maxWidth) {
        getColumn(getColumnName(columnIndex)).setMaxWidth(maxWidth);
        // The BeanTableColumn is marked visible only when both the new maximum and the current
        // width are above 0. A maximum of 0 always marks it hidden.
        getColumn(columnIndex).setVisible(maxWidth > 0 && getColumnWidth(columnIndex) > 0);
    }

    /**
     * <p>Método que seta o tamanho mínimo que uma coluna possa chegar.</p>
     * @param columnIndex Coluna que será definida a largura mínima.
     * @param minWidth Largura mínima.
     */
    public final void setColumnMinWidth (int columnIndex, int minWidth) {
        getColumn(getColumnName(columnIndex)).setMinWidth(minWidth);
    }

    /**
     * <p>Método que altera o nome da coluna informada por <code>columnIndex</code>.</p>
     * @param columnIndex Indide da coluna a ter seu nome alterado.
     * @param newColumnName Novo nome da coluna.
     */
    public final void setColumnName(int columnIndex, String newColumnName) {
        getModel().setColumnName(columnIndex, newColumnName);
        // The TableColumn identifier is renamed too, so name lookups through getColumn(Object)
        // keep working after the change.
        getColumnModel().getColumn(columnIndex).setIdentifier(newColumnName);
        // Hiding is applied again, because renaming can change which TableColumn a hidden
        // BeanTableColumn resolves to.
        hideColumns();
    }

    /**
     * <p>Altera o nome da coluna cujo nome atual é especificado no parâmetro <code>currentColumnName</code>.</p>
     * @param currentColumnName Nome atual da coluna (obrigatório).
     * @param newColumnName Novo nome da coluna (obrigatório).
     */
    public final void setColumnName(String currentColumnName, String newColumnName) {
        setColumnName(getColumnIndex(currentColumnName), newColumnName);
    }

    /**
     *  <p>Método que seta o tamanho preferido de uma coluna.</p>
     * @param columnIndex Coluna que será definida a largura preferida.
     * @param preferredWidth Largura preferida.
     */
    public final void setColumnPreferredWidth(int columnIndex, int preferredWidth) {
        getColumn(getColumnName(columnIndex)).setPreferredWidth(preferredWidth);
        // The visible flag depends on both the new preferred width and the maximum width. A
        // preferred width of 0 marks the column hidden.
        getColumn(columnIndex).setVisible(preferredWidth > 0 && getColumnMaxWidth(columnIndex) > 0);
    }

    /**
     * <p>Define a visibilidade das colunas indicadas.</p>
     * @param visible Se as colunas devem ser exibidas ou não.
     * @param columnIndexes Índices das colunas.
     */
     public final void setColumnVisible(boolean visible, int... columnIndexes) {
        // A null or empty index list does nothing.
        if (Check.isNotNullAndNotEmpty(columnIndexes)) {
            for (int columnIndex : columnIndexes) {
                setColumnVisible(columnIndex, visible);
            }
        }
    }

    /**
     * <p>Define a visibilidade das colunas indicadas.</p>
     * @param visible Se as colunas devem ser exibidas ou não.
     * @param columnNames Nomes das colunas.
     */
     public final void setColumnVisible(boolean visible, String... columnNames) {
        if (Check.isNotNullAndNotEmpty(columnNames)) {
            for (String columnName : columnNames) {
                setColumnVisible(columnName, visible);
            }
        }
    }

    /**
     * <p>Define a visibilidade da coluna indicada.</p>
     * <p>A coluna oculta fica com largura 0; ao ser exibida novamente, volta à largura preferida salva.</p>
     * @param columnIndex Índice da coluna.
     * @param visible Se a coluna deve ser exibida ou não.
     */
    public final void setColumnVisible(int columnIndex, boolean visible) {
        // columnIndex is a model index, as for getColumn(columnIndex) below; columns may be moved
        TableColumn tableColumn = getColumnModel().getColumn(convertColumnIndexToView(columnIndex));
        // ajusta a largura para 0 ocultando a coluna
        if (!visible) {
            // The preferred width is set to 0 first, then the minimum and the maximum. TableColumn
            // clamps the preferred width into the min–max range, so all three end at 0.
            tableColumn.setPreferredWidth(0);
            tableColumn.setMinWidth(0);
            tableColumn.setMaxWidth(0);
            // Hidden columns cannot be resized, so the user cannot drag them open again.
            tableColumn.setResizable(false);
        } else {
            // restaura a largura preferida salva
            tableColumn.setResizable(true);
            tableColumn.setMinWidth(0);
            // The maximum is raised before the saved preferred width is applied. Otherwise
            // TableColumn would clamp that width to the old maximum of 0.
            tableColumn.setMaxWidth(Integer.MAX_VALUE);
            // packColumnToData saves a width only in AUTO_RESIZE_OFF mode, and 0 for a column
            // packed while hidden; without a saved width above 0, TableColumn's default 75 is used.
            Integer width = preferredColumnWidth.get(columnIndex);
            tableColumn.setPreferredWidth(((width != null) && (width > 0)) ? width : 75);
        }
        // atualiza a coluna da tabela
        getColumn(columnIndex).setVisible(visible);
    }

    /**
     * <p>Define a visibilidade da coluna indicada.</p>
     * @param columnName Nome da coluna.
     * @param visible Se a coluna deve ser exibida ou não.
     */
    public final void setColumnVisible(String columnName, boolean visible) {
        setColumnVisible(getColumnIndex(columnName), visible);
    }

    /**
     * Define a largura atual da coluna.
     * @param columnIndex Índice da coluna.
     * @param width largura de aplicação.
     */
    public final void setColumnWidth(int columnIndex, int width) {
        getColumn(getColumnName(columnIndex)).setWidth(width);
    }

    @Override
    public final void setIndex(int index) {
        this.index = index;
    }

    @Override
    public final void setName(String name) {
        super.setName(name);
        // Runs setRequired again with the current flag, so the tooltip shows the new name.
        setRequired(isRequired());
    }

    /**
     * Método setter que informa se este componente é requerido ou não. Para desbloquear a borda vermelha que identifica o campo como requerido, basta
     * setar o attributo {@link #setRequiredBorderEnabled(boolean)}.
     * Além da borda do componente, esta operação altera o tooltip: se requerido, informa que o campo (ou, com {@link #getName()} definido,
     * o campo de nome indicado) é requerido; caso contrário, o tooltip é removido.
     * @param required <code>true</code> o componente é requerido, <code>false</code> não é requerido.
     * @see #setName(String)
     * @see #isRequired()
     * @see #isRequiredBorderEnabled()
     */
    @Override
    public final void setRequired(boolean required) {
        this.required = required;
        if (required) {
            if (isRequiredBorderEnabled()) {
                // A red line border marks the table as required. setRequiredBorderEnabled(false)
                // keeps the current border instead.
                setBorder(new LineBorder(Color.RED));
            }
            // Without a name the tooltip uses a generic message. With a name it shows that field
            // name.
            if (Check.isNullOrAbsoluteEmpty(getName())) {
                setToolTipText(I18NComponent.requiredThis());
            } else {
                setToolTipText(I18NComponent.requiredField(getName()));
            }
        } else {
            // When not required, the border goes back to the look-and-feel's scroll pane border
            // for tables.
            setBorder(UIManager.getBorder("Table.scrollPaneBorder"));
            setToolTipText(null);
        }
    }

    /**
     * Atribui se este componente é capaz de exibir uma borda em vermelho quando a flag {@link #setRequired(boolean)} estiver atribuída para requerida.
     * @param requiredBorderEnabled <code>true</code> para habilitar a borda vermelha, <code>false</code> para desabilitar a borda vermelha
     */
    @Override
    public final void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
        this.requiredBorderEnabled = requiredBorderEnabled;
    }

    /**
     * <p>Define se a linha indicada por <code>rowIndex</code> pode ser editada.</p>
     * @param rowIndex linha que será configurada.
     * @param tableEditable Editável ou não editável.
     * @param columnEditable Se as colunas serão destravadas.
     */
    public final void setRowEditable(int rowIndex, boolean tableEditable, boolean columnEditable) {
        getModel().setRowEditable(rowIndex, tableEditable, columnEditable);
    }

    /**
     * <p>Define se a linha indicada por <code>rowIndex</code> pode ser editada.</p>
     * @param rowIndex linha que será configurada.
     * @param tableEditable Editável ou não editável.
     */
    public final void setRowEditable(int rowIndex, boolean tableEditable) {
        getModel().setRowEditable(rowIndex, tableEditable);
    }

    /**
     * <p>Coloca os beans do arranjo de bean no modelo da tabela conforme as colunas configuradas.</p>
     * <p>Os dados anteriores são todos apagados e os dados adicionados substituíos.</p>
     * @param beans lista que será passada adicionada sobre todo o modelo atual.
     */
    public final void setRows(Bean[] beans) {
        setRows(Arrays.asList(beans));
    }

    /**
     * <p>Coloca os beans da coleção no modelo da tabela conforme as colunas configuradas.</p>
     * <p>Os dados anteriores são todos apagados e os dados adicionados substituíos.</p>
     * @param beans lista que será passada adicionada sobre todo o modelo atual.
     */
    public final void setRows(Collection<Bean> beans) {
        getModel().setRows(beans);
        // After all rows are replaced, the view goes back to the first cell. Unlike the add and
        // remove methods, the sorter is not rebuilt here.
        scrollToVisible(0, 0);
    }

    /**
     * Adiciona uma seleção de coluna.
     * @param columnIndex Indice da coluna que será selecionada.
     */
    public final void setSelectedColumn(int columnIndex) {
        // Adds to the current column selection instead of replacing it.
        addColumnSelectionInterval(columnIndex, columnIndex);
    }

    /**
     * Adiciona uma seleção de coluna.
     * @param columnIndexes Indice das colunas que deverão ser selecionadas.
     */
    public final void setSelectedColumns(int... columnIndexes) {
        Check.parameterIsNullOrEmpty(columnIndexes, "columnIndexes");
        for (int columnIndex : columnIndexes) {
            setSelectedColumn(columnIndex);
        }
    }

    /**
     * Adiciona uma seleção de linha.
     * @param rowIndex Indice da linha que será selecionada.
     */
    public final void setSelectedRow(int rowIndex) {
        // Under the single-selection mode set in initGUI, this replaces the current selection
        // instead of adding to it.
        addRowSelectionInterval (
                rowIndex, rowIndex
        );
    }

    /**
     * Adiciona uma seleção de linha para cada índice do arranjo <code>rowIndexes</code>.
     * @param rowIndexes Indice das linhas que deverão ser selecionadas.
     */
    public final void setSelectedRows(int... rowIndexes) {
        Check.parameterIsNullOrEmpty(rowIndexes, "rowIndexes");
        for (int row : rowIndexes) {
            setSelectedRow(row);
        }
    }

    /**
     * @param showLineNumber <code>true</code> exibe a numeração das linhas, <code>false</code> não exibe a numeração das linhas.
     */
    public final void setShowLineNumber(boolean showLineNumber) {
        this.showLineNumber = showLineNumber;
    }

    /**
     * Atualiza o tamanho das dimensões que serão utilizadas nos forms de edição para cada coluna.
     * @param sizeToDialog Tamanho que será aplicado nos formulários de edição.
     */
    public final void setSizeToDialogInBeanEditor(Dimension sizeToDialog) {
        for (BeanTableColumn beanTableColumn : getColumns()) {
            TableColumn tableColumn = getColumn(beanTableColumn.getName());
            // Only BeanEditor columns have a dialog to resize. Other editors are skipped.
            if (tableColumn.getCellEditor() != null && tableColumn.getCellEditor() instanceof BeanEditor) {
                BeanEditor beanEditor = (BeanEditor) tableColumn.getCellEditor();
                beanEditor.setSizeToDialogInBeanEditor(sizeToDialog);
            }
        }
    }

    /**
     * <p>Define se a exibição da <i>grid</i> deve ser apresentada.</p>
     * @param showGrid <code>true</code> apresentar a <i>grid</i>, <code>false</code> não apresentar a <i>grid</i>.
     */
    public final void showGrid(boolean showGrid) {
        // setShowGrid sets both the horizontal and the vertical lines, so the methods below turn
        // everything off first and then switch one direction back on.
        setShowGrid(showGrid);
    }

    /**
     * <p>Configura a tabela para exibir apenas linhas horizontais.</p>
     */
    public final void showOnlyHorizontalGridLines() {
        // oculta o grid, define a mostra das linhas horizontais...
        showGrid(false);
        setShowHorizontalLines(true);
    }

    /**
     * <p>Configura a tabela para exibir apenas linhas verticais.</p>
     */
    public final void showOnlyVerticalGridLines() {
        // oculta o grid, define a mostra das linhas verticais...
        showGrid(false);
        setShowVerticalLines(true);
    }

    /**
     * <p>Método utilizado para realizar a ordenação na tabela.</p>
     * @param selectedColumn Coluna que será ordenada a partir desta tabela.
     */
    public final void sorter(int selectedColumn) {
        if (getRowSorter() != null) {
            getRowSorter().toggleSortOrder(selectedColumn);
        }
    }

    /**
     * <p>Método utilizado para realizar a ordenação na tabela.</p>
     * @param clickedColumnName Nome da coluna que será ordenada a partir desta tabela.
     */
    public final void sorter(String clickedColumnName) {
        sorter(getColumnIndex(clickedColumnName));
    }

    @Override
    public final void sorterChanged(RowSorterEvent event) {
        // Only the first sort key is used. A secondary sort key has no effect on the model order.
        List<? extends RowSorter.SortKey> keys = event.getSource().getSortKeys();
        if (!keys.isEmpty()) {
            // captura a chave de ordenação atual (só utiliza uma apenas, a primeira)
            RowSorter.SortKey sortKey = keys.get(0);
            // captura a coluan de ordenação atual
            int clickedColumn = sortKey.getColumn();
            // The sort key column is a model index, which getColumn(int) takes directly.
            BeanComparator comparator = new BeanComparator(clickedColumn, sortKey.getSortOrder());
            // ordenando o modelo que está por trás da apresentação,
            // e o própro model
            Collections.sort(getRows(), comparator);
        }
        // The superclass is called afterwards so the view updates after the model list has been
        // reordered.
        super.sorterChanged(event);
    }

    /**
     * <p>Transforma em um conjunto de caracteres que representa o modelo desta implementação,
     * usando ponto e vírgula como separador e exportando apenas as colunas visíveis.</p>
     * @return {@link String} com o conteúdo CSV.
     * @throws IOException Se ocorrer falha na geração do conteúdo.
     */
    public final String toCSV() throws IOException {
        return toCSV(false);
    }

    /**
     * <p>Transforma em um conjunto de caracteres que representa o modelo desta implementação, usando ponto e vírgula como separador.</p>
     * <p>Se {@code exportInvisibleColumns} for {@code true}, deverão ser exportados todos os campos,
     * exibindo os campos ocultos, se for {@code false}, serão exportados campos visíveis.</p>
     * @param exportInvisibleColumns Se os campos ocultos serão exportados.
     * @return {@link String} com o conteúdo CSV.
     * @throws IOException Se ocorrer falha na geração do conteúdo.
     */
    public final String toCSV(boolean exportInvisibleColumns) throws IOException {
        return toCSV(CSVSeparator.SEMI_COLON, exportInvisibleColumns);
    }

    /**
     * <p>Transforma em um conjunto de caracteres que representa o modelo desta implementação, exportando apenas as colunas visíveis.</p>
     * @param separator Separador que será utilizado entre as colunas.
     * @return {@link String} com o conteúdo CSV.
     * @throws IOException Se ocorrer falha na geração do conteúdo.
     */
    public final String toCSV(CSVSeparator separator) throws IOException {
        return toCSV(separator, false);
    }

    /**
     * <p>Transforma em um conjunto de caracteres que representa o modelo desta implementação.</p>
     * <p>Se {@code exportInvisibleColumns} for {@code true}, deverão ser exportados todos os campos,
     * exibindo os campos ocultos, se for {@code false}, serão exportados campos visíveis.</p>
     * @param separator Separador que será utilizado entre as colunas.
     * @param exportInvisibleColumns Se os campos ocultos serão exportados.
     * @return {@link String} com o conteúdo CSV.
     * @throws IOException Se ocorrer falha na geração do conteúdo.
     */
    public final String toCSV(CSVSeparator separator, boolean exportInvisibleColumns) throws IOException {
        // Passes the table itself, so the export can use the table's column setup. The file
        // variant below passes only the rows.
        return BeanUtil.toCSV(this, separator, exportInvisibleColumns);
    }

    /**
     * <p>Escreve os dados desta tabela em um arquivo CSV, exportando apenas as colunas visíveis.</p>
     * @param csvFile Arquivo que sera escrito.
     * @param separator Separador que será utilizado entre as colunas.
     * @throws IOException Se ocorrer falha, durante a manipulação do arquivo.
     */
    public final void toCSV(File csvFile, CSVSeparator separator) throws IOException {
        toCSV(csvFile, separator, false);
    }

    /**
     * <p>Escreve os dados desta tabela em um arquivo CSV.</p>
     * <p>Se {@code exportInvisibleColumns} for {@code true}, deverão ser exportados todos os campos,
     * exibindo os campos ocultos, se for {@code false}, serão exportados campos visíveis.</p>
     * @param csvFile Arquivo que terá o seu conteúdo escrito.
     * @param separator Separador que será utilizado entre as colunas.
     * @param exportInvisibleColumns Se os campos ocultos serão exportados.
     * @throws IOException Se ocorrer falha, durante a manipulação do arquivo.
     */
    public final void toCSV(File csvFile, CSVSeparator separator, boolean exportInvisibleColumns) throws IOException {
        // Writes the model rows in model order. Hidden and filtered rows are included, as the row
        // list is not filtered. An empty list names no bean class: its file holds the header alone.
        if (getRows().isEmpty()) {
            new JXFile(csvFile).writeString(toCSV(separator, exportInvisibleColumns));
        } else {
            BeanUtil.toCSV(getRows(), csvFile, separator, exportInvisibleColumns);
        }
    }

    /**
     * Gera um arquivo GIF à partir do componente {@link BeanTable} que contém o componente.
     * @param file Arquivo que será gerado.
     * @throws IOException Caso ocorra algum erro na escrita do arquivo.
     */
    public final void toGIF(File file) throws IOException {
        toGIF(this, file);
    }

    /**
     * Exporta a tabela para HTML, apenas com as colunas visíveis ({@link BeanTableColumn#isVisible()}).
     * @param htmlFile Arquivo que será gerado.
     * @throws IOException             Caso ocorra algum erro na escrita do arquivo.
     * @throws ImageFormatException Caso ocorra algum erro ao converter uma imagem.
     */
    public final void toHTML(File htmlFile) throws IOException, ImageFormatException {
        toHTML(htmlFile, false);
    }

    /**
     * Exporta a tabela para HTML, incluindo as colunas ocultas caso {@code exportInvisibleColumns} seja {@code true}.
     * @param htmlFile          Arquivo que será gerado.
     * @param exportInvisibleColumns Se os campos ocultos serão exportados.
     * @throws IOException             Caso ocorra algum erro na escrita do arquivo.
     * @throws ImageFormatException Caso ocorra algum erro ao converter uma imagem.
     */
    public final void toHTML(File htmlFile, boolean exportInvisibleColumns) throws IOException, ImageFormatException {
        BeanUtil.toHTML(this, htmlFile, exportInvisibleColumns);
    }

    /**
     * Transforma esta tabela em uma imagem.
     * @return {@link BufferedImage} contendo a imagem gerada a partir desta tabela.
     * @throws IOException Caso ocorra algum erro na geração da imagem.
     */
    public final BufferedImage toImage() throws IOException {
        return toImage(this);
    }

    /**
     * Gera um arquivo JPEG à partir do componente {@link BeanTable} que contém o componente.
     * @param file Arquivo que será gerado.
     * @throws IOException Caso ocorra algum erro na escrita do arquivo.
     */
    public final void toJPG(File file) throws IOException {
        toJPG(this, file);
    }

    /**
     * <p>Transforma em uma string no formato JSON que representa o modelo desta implementação.</p>
     * @return {@link String} com o conteúdo JSON.
     */
    public final String toJSON() {
        // Uses the model rows, so hidden rows and hidden columns are included.
        return BeanUtil.toJSON(getRows());
    }

    /**
     * <p>Escreve o modelo desta implementação no formato JSON no arquivo especificado.</p>
     * @param jsonFile Arquivo a ser gerado.
     * @throws IOException Caso ocorra algum erro na escrita do arquivo.
     */
    public final void toJSON(File jsonFile) throws IOException {
        BeanUtil.toJSON(getRows(), jsonFile);
    }

    /**
     * Gera um arquivo PNG à partir do componente {@link BeanTable} que contém o componente.
     * @param file Arquivo que será gerado.
     * @throws IOException Caso ocorra algum erro na escrita do arquivo.
     */
    public final void toPNG(File file) throws IOException {
        toPNG(this, file);
    }

    /**
     * <p>Escreve o conteúdo da tabela seguindo o padrão XLS (Microsoft Excel), apenas com as colunas visíveis.</p>
     * @param sheetName Nome da planilha; se vazio, é usado o nome simples da classe do bean.
     * @param xlsFile   Arquivo a ser gerado.
     * @throws Throwable Caso ocorra algum erro na escrita do arquivo.
     */
    public final void toXLS(String sheetName, File xlsFile) throws Throwable {
        toXLS(sheetName, xlsFile, false);
    }

    /**
     * <p>Escreve o conteúdo da tabela seguindo o padrão XLS (Microsoft Excel).</p>
     * @param sheetName        Nome da planilha; se vazio, é usado o nome simples da classe do bean.
     * @param xlsFile          Arquivo a ser gerado.
     * @param exportAllColumns {@code true} para exportar todas as colunas (inclusive invisíveis) | {@code false} exporta apenas as colunas que
     *                         {@link BeanTableColumn#isVisible()} é {@code true}.
     * @throws Throwable Caso ocorra algum erro na escrita do arquivo.
     */
    public final void toXLS(String sheetName, File xlsFile, boolean exportAllColumns) throws Throwable {
        // A null or blank sheet name falls back to the bean class's simple name. Other names are
        // trimmed.
        BeanUtil.toXLS(this, xlsFile, Check.isNullOrAbsoluteEmpty(sheetName) ? getBeanClass().getSimpleName() : sheetName.trim(), exportAllColumns);
    }

    /**
     * <p>Transforma em uma string no formato XML que representa o modelo desta implementação.</p>
     * @return {@link String} com o conteúdo XML.
     */
    public final String toXML() {
        return BeanUtil.toXML(getRows());
    }

    /**
     * <p>Escreve o conteúdo da tabela em XML no arquivo especificado.</p>
     * @param xmlFile Arquivo XML a ser gerado.
     * @throws IOException Caso ocorra algum erro na escrita do arquivo.
     */
    public final void toXML(File xmlFile) throws IOException {
        BeanUtil.toXML(getRows(), xmlFile);
    }

    /**
     * Libera a tabela para edições.
     * @param tableEditable Se as colunas também serão destravadas.
     */
    public final void unLocked(boolean tableEditable) {
        getModel().unLocked(tableEditable);
    }

    /**
     * Libera a tabela para edições.
     */
    public final void unLocked() {
        getModel().unLocked();
    }

    /**
     * Comparador que ordena os beans pelo valor de uma coluna, conforme a ordem informada.
     */
    public final class BeanComparator implements Comparator<Bean> {
        /**
         * Counts compare calls on this instance. The table does not read it.
         */
        public int callCount = 0;
        private int columnIndex = 0;
        private SortOrder order = SortOrder.ASCENDING;

        public BeanComparator(int columnIndex, SortOrder order) {
            this.columnIndex = columnIndex;
            this.order = order;
        }

        public int compare(Bean bean1, Bean bean2) {
            callCount++;
            // obtém os valores da coluna nos dois beans
            try {
                // The value is read through the column's getter on each bean. A getter that throws
                // makes the pair compare as equal.
                Object value1 = getColumn(columnIndex).getBeanMethodGet().invoke(bean1);
                Object value2 = getColumn(columnIndex).getBeanMethodGet().invoke(bean2);
                // A new comparator is made on every compare call. For primitive-like values it
                // decides the order, including how nulls are placed.
                Comparator<Object> comparator = CollectionUtil.makePrimitiveComparator();
                if (order == SortOrder.ASCENDING) {
                    return comparator.compare(value1, value2);
                } else if (order == SortOrder.DESCENDING) {
                    // Descending order swaps the arguments instead of negating the result, so the
                    // same comparator serves both directions.
                    return comparator.compare(value2, value1);
                } else {
                    // UNSORTED, or any other order, treats all beans as equal. Collections.sort is
                    // stable, so the existing order is kept.
                    return 0;
                }
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
                ex.printStackTrace();
                // Reflection failures are printed and the pair counts as equal, so the sort
                // finishes instead of throwing.
                return 0;
            }
        }
    }
}

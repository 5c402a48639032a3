package org.ralleRel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.activation.UnsupportedDataTypeException;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.NumberToTextConverter;
import org.ralleRel.component.table.BeanTable;
import org.ralleRel.component.table.BeanTableColumn;
import org.ralleRel.component.table.cellRenderer.DateRenderer;
import org.ralleRel.component.table.cellRenderer.NumericRenderer;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.TypeUtil;
import org.jxUtils.enumeration.CSVSeparator;
import org.jxUtils.exception.InvalidValueException;
import org.jxUtils.file.JXFile;
import org.jxUtils.image.ImageUtil;
import org.jxUtils.system.SystemProperties;
import org.jxUtils.validate.Check;

import sun.awt.image.ImageFormatException;

/**
 * Converts lists of beans to and from CSV, JSON, XLS, XML and HTML. A BeanTable's columns give the
 * names, and its renderers give the text formats.
 */
public class BeanUtil {

    /**
     * A new table applies its renderers through the event queue: this runs the queued events
     * first (on the event thread too), so that the table's own renderers format and parse the values.
     */
    private static <Bean> BeanTable<Bean> withRenderers( BeanTable<Bean> table ){
        // A secondary loop keeps dispatching events while it blocks. The exit call is queued
        // behind the events already pending, so enter returns only after those have run.
        SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
        SwingUtilities.invokeLater( loop::exit );
        loop.enter();
        return table;
    }

    /**
     *
     * @param beanClass
     * @param workbook
     * @param sheetName
     * @return
     */
    private static final <Bean> BeanTable<Bean> fromXLS( Class<?> beanClass, HSSFWorkbook workbook, String sheetName ) throws Throwable{
        BeanTable<Bean>table = withRenderers( new BeanTable<>(beanClass) );
        HSSFSheet sheet = null;
        if( Check.isNullOrAbsoluteEmpty(sheetName) ){
            sheet = workbook.getSheetAt(0);
        }else{
            sheet = workbook.getSheet(sheetName);
        }
        Iterator<Row> rowIterator = sheet.iterator();
        List<String> columnNames = new ArrayList();
        // header row
        boolean isFirstRowHeader = true;
        while (rowIterator.hasNext()) {
            Row row = rowIterator.next();
            Iterator<Cell> cellIterator = row.cellIterator();
            if( isFirstRowHeader ){
                while (cellIterator.hasNext()) {
                    columnNames.add( cellIterator.next().getStringCellValue() );
                }
                isFirstRowHeader = false;
            } else {
                try{
                    // The bean class needs a no-argument constructor that can be reached here.
                    Bean bean =  (Bean)beanClass.newInstance();
                    // the row leaves its empty cells out: each cell's own index names its column
                    while (cellIterator.hasNext()) {
                        Cell cell = cellIterator.next();
                        // Numeric cells come back as the text Excel shows, so 3.0 becomes "3" and
                        // an Integer column parses it. Boolean cells give "true" or "false", which
                        // the Boolean branch reads.
                        String cellValue =  cell.getCellType()==CellType.NUMERIC ? NumberToTextConverter.toText(cell.getNumericCellValue())
                                : cell.getCellType()==CellType.BOOLEAN ? String.valueOf(cell.getBooleanCellValue()) : cell.getStringCellValue();
                        setStringValue( bean, table, columnNames.get(cell.getColumnIndex()), cellValue );
                    }
                    table.addRow(bean);
                }catch( IllegalAccessException | IllegalArgumentException | InvocationTargetException | InstantiationException | ParseException exception ){
                    throw new RuntimeException( exception.getMessage(), exception );
                }
            }
        }
        return table;
    }


    /**
     *
     * @param bean
     * @param table
     * @param columnName
     * @param cellValue
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     * @throws ParseException
     * @throws MalformedURLException
     */
    private static <Bean> void setStringValue( Bean bean, BeanTable<Bean> table, String columnName, String cellValue ) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, ParseException, MalformedURLException {
        BeanTableColumn column = table.getColumnByName(columnName);
        if( column==null ){
            // Every header or CSV column name must match a table column; an unknown name throws.
            throw new InvalidValueException( I18NComponent.invalidValueToColumnName(columnName) );
        }
        final Class columnType = column.getType();
        final Method methodSet = column.getBeanMethodSet();
        // A blank or null value leaves the setter uncalled, so the bean keeps the value its
        // constructor gave.
        cellValue = cellValue!=null ? cellValue.trim() : null;
        if( Check.isNullOrEmpty(cellValue) ){
            return;
        }
        if( TypeUtil.isPrimitive( columnType ) ){
            // The renderer is the one the exports format with, so a value is read back in the form
            // toCSV and toXLS wrote it.
            TableCellRenderer renderer = table.getCellRenderer(0, table.getColumnIndex(column.getName()));
            if( TypeUtil.isDateOrTime( columnType ) ){
                DateRenderer dateRenderer = (DateRenderer)renderer;
                // the renderer reads a java.util.Date: the setter takes the column's own type
                Object value = dateRenderer.parse(cellValue);
                // A null from parse is passed to the setter as is. A value already of the column's
                // type is not converted.
                if( value != null && !columnType.isInstance(value) ){
                    final long time = ((java.util.Date)value).getTime();
                    if( Time.class.equals( columnType ) ){
                        value = new Time(time);
                    }else if( Timestamp.class.equals( columnType ) ){
                        value = new Timestamp(time);
                    }else if( java.sql.Date.class.equals( columnType ) ){
                        value = new java.sql.Date(time);
                    }else if( Calendar.class.isAssignableFrom( columnType ) ){
                        // A Calendar column gets a calendar in the default time zone and locale,
                        // set to the parsed instant.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(time);
                        value = calendar;
                    }
                }
                methodSet.invoke( bean,  value );
            }else if( TypeUtil.isNumber(columnType) ){
                if( renderer instanceof NumericRenderer ){
                    // The renderer's symbol is removed first. For example, with symbol "$", "$
                    // 12,50" becomes "12,50".
                    cellValue = cellValue.replace( ((NumericRenderer)renderer).getSymbol(), "" ).trim();
                }
                // A comma is read as the decimal point, so "12,50" becomes 12.50.
                BigDecimal value = new BigDecimal(cellValue.replace(",", "."));
                if( BigDecimal.class.isAssignableFrom( columnType ) ){
                    methodSet.invoke( bean,  value );
                }else if( Double.class.isAssignableFrom( columnType ) ){
                    methodSet.invoke( bean,  value.doubleValue() );
                }else if( Float.class.isAssignableFrom( columnType ) ){
                    methodSet.invoke( bean,  value.floatValue() );
                }else if( BigInteger.class.isAssignableFrom( columnType ) ){
                    methodSet.invoke( bean,  value.toBigInteger() );
                }else if( Integer.class.isAssignableFrom( columnType ) ){
                    methodSet.invoke( bean,  value.intValue() );
                }else if( Long.class.isAssignableFrom( columnType ) ){
                    methodSet.invoke( bean,  value.longValue() );
                }else if( Short.class.isAssignableFrom( columnType ) ){
                    methodSet.invoke( bean,  value.shortValue() );
                }else{
                    throw new RuntimeException( new UnsupportedDataTypeException(I18NComponent.notSupportedTypeByTable( columnType )) );
                }
            }else if( Character.class.isAssignableFrom( columnType ) ){
                // Only the first character is kept, so "abc" sets 'a'.
                methodSet.invoke( bean,  cellValue.charAt(0) );
            }else if( Byte.class.isAssignableFrom( columnType ) ){
                methodSet.invoke( bean,  new Byte(cellValue) );
            }else if( Boolean.class.isAssignableFrom( columnType ) ){
                // Only "true", in any case, gives true; any other text sets false.
                methodSet.invoke( bean,  new Boolean(cellValue) );
            }else if( URL.class.isAssignableFrom( columnType ) ){
                methodSet.invoke( bean,  new URL(cellValue) );
            }else{
                methodSet.invoke( bean,  cellValue );
            }
        }else if( columnType.isEnum() ){
            // validar numerico: constantes numericas usam prefixo "_" ou "$"
            if( Character.isDigit( cellValue.charAt(0) ) ){
                try{
                    methodSet.invoke( bean, Enum.valueOf(columnType, "_"+cellValue) );
                }catch( Throwable throwable ){
                    // If the "$" name is missing too, its IllegalArgumentException leaves the
                    // method.
                    methodSet.invoke( bean, Enum.valueOf(columnType, "$"+cellValue) );
                }
            }else{
                methodSet.invoke( bean, Enum.valueOf(columnType, cellValue) );
            }
        }else if( TypeUtil.isImageIcon(columnType) ){
            // Images, collections, maps and any other type have no text form to read back here;
            // each of them throws.
            throw new RuntimeException( new UnsupportedDataTypeException(I18NComponent.notSupportedTypeByTable( columnType )) );
        }else if( TypeUtil.isCollection(columnType) ){
            throw new RuntimeException( new UnsupportedDataTypeException(I18NComponent.notSupportedTypeByTable( columnType )) );
        }else if( TypeUtil.isMap(columnType) ){
            throw new RuntimeException( new UnsupportedDataTypeException(I18NComponent.notSupportedTypeByTable( columnType )) );
        }else{
            throw new RuntimeException( new UnsupportedDataTypeException(I18NComponent.notSupportedTypeByTable( columnType )) );
        }
    }


    /**
     *
     * @param workbook Excel
     * @param table Tabela com informações
     * @param xlsFile arquivo xls onde isso sera salvo
     * @param sheetName Nome da planilha onde ira os dados
     * @param exportInvisibleColumns
     * @throws IOException Erro ao salvar o arquivo
     */
    private static final <Bean> void toXLS( HSSFWorkbook workbook, BeanTable<Bean> table, File xlsFile, String sheetName, boolean exportInvisibleColumns ) throws Throwable{
        // sheet
        HSSFSheet sheet = workbook.createSheet(sheetName);
        // the first sheet's call writes the file, with the sheets of the collections made within it
        try(FileOutputStream stream = workbook.getSheetIndex(sheet)==0 ? new FileOutputStream(xlsFile) : null;){
            int rowSheet = 0;
            int columnCount = 0;
            // create header
            HSSFRow rowHeader = sheet.createRow(rowSheet++);
            // Collection columns get their own sheets and no cell, so they are left out of the
            // header. The data loop skips them the same way, keeping header and data cells
            // aligned.
            for( BeanTableColumn column : table.getColumns() ){
                if( exportInvisibleColumns || column.isVisible() ){
                    if( !TypeUtil.isCollection(column.getType()) ){
                        rowHeader.createCell(columnCount++).setCellValue(column.getName());
                    }
                }
            }
            // data
            for( int row=0; row<table.getRowCount(); row++ ){
                HSSFRow rowSheetData = sheet.createRow(rowSheet++);
                // Both counters start at -1 and are incremented before use, so the first column is
                // 0. tableColumnIndex counts every table column, since getValueAt needs the
                // table's index. columnCount counts only the cells written.
                int tableColumnIndex = -1;
                columnCount = -1;
                for( BeanTableColumn column : table.getColumns() ){
                    tableColumnIndex++;
                    if( exportInvisibleColumns || column.isVisible() ){
                        if( !TypeUtil.isCollection(column.getType()) ){
                            columnCount++;
                        }
                        String columnName = column.getName();
                        Object value = table.getValueAt(row, tableColumnIndex);
                        if( value==null ){
                            if( TypeUtil.isCollection(column.getType()) ){
                                continue;
                            }else{
                                rowSheetData.createCell(columnCount).setCellValue( (String)null );
                            }
                        }else if( TypeUtil.isPrimitive( value.getClass() ) ){
                            TableCellRenderer renderer = table.getCellRenderer(row, tableColumnIndex);
                            if( TypeUtil.isDateOrTime(value.getClass()) ){
                                DateRenderer dateRenderer = (DateRenderer)renderer;
                                rowSheetData.createCell(columnCount).setCellValue( dateRenderer.format(value) );
                            }else if( TypeUtil.isRealNumber(value.getClass()) ){
                                NumericRenderer numericRenderer = null;
                                if( renderer instanceof NumericRenderer ){
                                    numericRenderer = (NumericRenderer)renderer;
                                    numericRenderer.setMoney( column.isMoney() );
                                    if( !column.isMoney() ){
                                        numericRenderer.setDecimalDigits( column.getDecimalDigits() );
                                    }
                                }else if( TypeUtil.isInteger(column.getType()) && column.isIndicatesPercentage() ){
                                    // An integer percentage column without a numeric renderer
                                    // becomes a numeric cell. For example, " 15" becomes 15.
                                    // numericRenderer stays null, so no text cell follows.
                                    rowSheetData.createCell(columnCount).setCellValue( Integer.valueOf(String.valueOf(value).trim()).intValue() );
                                }else{
                                    numericRenderer = new NumericRenderer();
                                    numericRenderer.setMoney( column.isMoney() );
                                    if( !column.isMoney() ){
                                        numericRenderer.setDecimalDigits( column.getDecimalDigits() );
                                    }
                                }
                                if( numericRenderer!=null ){
                                    // Written as text in the renderer's format. fromXLS then reads
                                    // it as a string cell and strips the symbol before parsing.
                                    rowSheetData.createCell(columnCount).setCellValue( numericRenderer.formatValue(value) );
                                }
                            }else {
                                rowSheetData.createCell(columnCount).setCellValue( value.toString() );
                            }
                        }else if( TypeUtil.isCollection( value.getClass() ) ){
                            Collection<?> collection = (Collection<?>)value;
                            // a sheet for each row's collection: the column's name, or with the row's number when taken; an empty one has no beans
                            if( !collection.isEmpty() ){
                                // Sheet names must be unique in a workbook. For a column "items",
                                // the first row with a collection takes "items", and row index 1
                                // then takes "items 2".
                                toXLS( workbook, withRenderers( new BeanTable(collection) ), xlsFile, workbook.getSheet(columnName)==null ? columnName : columnName+" "+(row+1), exportInvisibleColumns);
                            }
                        }else if( TypeUtil.isMap( value.getClass() ) ){
                            Map<?, ?> map = (Map<?, ?>)value;
                            Iterator<?> iterator = map.keySet().iterator();
                            StringBuilder data = new StringBuilder();
                            data.append("[");
                            boolean isFirst = true;
                            while( iterator.hasNext() ){
                                Object key = iterator.next();
                                // Builds the whole map as one cell; {a=1, b=2} becomes [[a=1],
                                // [b=2]].
                                data.append( (isFirst?"":", ")+"["+key+"="+map.get(key)+"]" );
                                isFirst = false;
                            }
                            data.append("]");
                            rowSheetData.createCell(columnCount).setCellValue( data.toString() );
                        }else if( TypeUtil.isImageIcon( value ) ){
                            ImageIcon image = (ImageIcon)value;
                            // columnCount is the written cell's index, not the table column's.
                            String imageName = image.getDescription()!=null?image.getDescription():"Image in ["+row+","+columnCount+"]";
                            rowSheetData.createCell(columnCount).setCellValue( imageName );
                        }else{
                            rowSheetData.createCell(columnCount).setCellValue( value.toString() );
                        }
                    }
                }
            }
            // Only the call that made sheet 0 holds a stream, so the workbook is written once,
            // after every row and nested sheet is filled.
            if( stream!=null ){
                workbook.write(stream);
            }
        }
    }

    /**
     * Carrega uma coleção de beans de um arquivo em formato CSV
     *
     * @param beanClass Classe do bean
     * @param csvFile Arquivo CSV
     * @param separator
     * @return
     * @throws IOException
     */
    public static final <Bean> List<Bean> fromCSV( Class<?> beanClass, File csvFile, CSVSeparator separator ) throws IOException{
        // Read in the platform's default charset.
        return fromCSV(beanClass, Files.readAllLines(Paths.get(csvFile.toURI()), Charset.defaultCharset()), separator );
    }

    /**
     * Carrega uma coleção de beans de CSV
     *
     * @param beanClass Classe do bean
     * @param csvLines CSV no formato lista
     * @param separator
     * @return
     * @throws IOException
     */
    public static final <Bean> List<Bean> fromCSV( Class<?> beanClass, List<String> csvLines, CSVSeparator separator ) throws IOException{
        List<Bean> list = new ArrayList();
        if( Check.isNotNullAndNotEmpty(csvLines) ){
            BeanTable<Bean>table = withRenderers( new BeanTable<>(beanClass) );
            Iterator<String> iterator = csvLines.iterator();
            // The first line is always the header, so a list holding only a header gives an empty
            // list.
            String headerNames = iterator.next();
            // Quotes are removed rather than parsed here, so header names must not contain the
            // separator. toCSV's trailing separator leaves no empty name, because split drops
            // trailing empty strings.
            String csvHeader[] = headerNames.replace("\"", "").split(separator.toString());
            List<String> columnNames = Arrays.asList( csvHeader );
            int columnIndex = 0;
            while( iterator.hasNext() ){
                // Values are matched to header names by position, restarting at 0 on each line.
                columnIndex = 0;
                try{
                    Bean bean = (Bean)beanClass.newInstance();
                    // a separator between quotes is part of the value; toCSV doubles the value's own quotes
                    for( String element : iterator.next().split(separator.toString()+"(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)") ){
                        // Strips one leading and one trailing quote, then undoes toCSVText's
                        // doubling, so "a""b" becomes a"b. A line with more values than header
                        // names runs past the end of columnNames and throws.
                        setStringValue(bean, table, columnNames.get(columnIndex), element.replaceAll("^\"|\"$", "").replace("\"\"", "\""));
                        columnIndex++;
                    }
                    list.add(bean);
                }catch( IllegalAccessException | IllegalArgumentException | InvocationTargetException | InstantiationException | ParseException exception ){
                    throw new RuntimeException( exception.getMessage(), exception );
                }
            }
            return list;
        }else{
            return list;
        }
    }

    /**
     * Carrega uma coleção de beans de CSV
     *
     * @param beanClass Classe do bean
     * @param csvString CSV no formato string
     * @param separator
     * @return
     * @throws IOException
     */
    public static final <Bean> List<Bean> fromCSV( Class<?> beanClass, String csvString, CSVSeparator separator ) throws IOException{
        // Splits on this system's line separator, the same one toCSV writes, so text with other
        // line endings stays one line.
        String lines[] = csvString.split( SystemProperties.getLineSeparator() );
        return fromCSV(beanClass, Arrays.asList(lines), separator );
    }



    /**
     * Carrega uma coleção de beans de um arquivo em formato JSON
     *
     * @param beanClass Classe do bean
     * @param jsonFile Arquivo JSON
     * @return
     * @throws IOException Erro ao ler o arquivo
     */
    public static final <Bean> Collection<Bean> fromJSON( Class<?> beanClass, File jsonFile ) throws IOException{
        // A Collection type of the bean class makes Gson build beans rather than maps.
        Type type = TypeToken.getParameterized(Collection.class, beanClass).getType();
        Gson gson = new Gson();
        return gson.fromJson(new FileReader(jsonFile), type);
    }

    /**
     * Carrega uma coleção de beans de uma planilha Excel
     *
     * @param table tabela
     * @param xlsFile Planilha Excel (.xls)
     * @throws IOException Erro de Io, ou erro ao ler a planilha
     */
    public static final <Bean> void fromXLS( BeanTable<Bean> table, File xlsFile ) throws Throwable{
        // Reads the first sheet and replaces the table's rows with the beans read.
        table.setRows( BeanUtil.<Bean>fromXLS( table.getBeanClass(), xlsFile, null ).getRows() );
    }

    /**
     * Carrega uma coleção de beans de uma planilha Excel
     *
     * @param beanClass Classe do bean
     * @param xlsFile Planilha Excel (.xls)
     * @return
     * @throws IOException Erro de Io, ou erro ao ler a planilha
     */
    public static final <Bean> Collection<Bean> fromXLS( Class<?> beanClass, File xlsFile ) throws Throwable{
        return BeanUtil.<Bean>fromXLS( beanClass, xlsFile, null ).getRows();
    }

    /**
     * Carrega uma coleção de beans de uma planilha Excel
     *
     * @param beanClass Classe do bean
     * @param xlsFile Planilha Excel (.xls)
     * @param sheetName nulo ou vazio para pegar a primeira planilha
     * @return
     * @throws IOException Erro de Io, ou erro ao ler a planilha
     */
    public static final <Bean> BeanTable<Bean> fromXLS( Class<?> beanClass, File xlsFile, String sheetName ) throws Throwable{
        return fromXLS( beanClass, new HSSFWorkbook( new FileInputStream(xlsFile) ), sheetName );
    }

    /**
     * Permite ao XStream um bean de uma classe que não é do próprio java e os tipos das suas propriedades
     *
     * @param xStream
     * @param type
     * @param allowed os beans já permitidos
     */
    private static void allowBean( XStream xStream, Class<?> type, Set<Class<?>> allowed ){
        ClassLoader loader = type.getClassLoader();
        // allowed.add is checked last, so a type is recorded only when it passes the other checks.
        // It returns false for a type already visited, which ends the recursion on cyclic bean
        // graphs. A null loader (bootstrap) or the platform loader marks a JDK class, which is not
        // walked.
        if( TypeUtil.isBean(type) && loader!=null && loader!=ClassLoader.getPlatformClassLoader() && allowed.add(type) ){
            xStream.allowTypes( new Class[]{ type } );
            // Walks up the superclasses so inherited fields are allowed too. Static and transient
            // fields are skipped.
            for( Class<?> beanType = type; beanType!=null; beanType = beanType.getSuperclass() ){
                for( java.lang.reflect.Field field : beanType.getDeclaredFields() ){
                    if( !Modifier.isStatic( field.getModifiers() ) && !Modifier.isTransient( field.getModifiers() ) ){
                        // For an array field the component type is what gets built. Generic
                        // arguments are added too, so List<Item> allows Item. Wildcards and type
                        // variables are not a Class and are skipped below.
                        List<Type> types = new ArrayList<>( List.of( field.getType().isArray() ? field.getType().getComponentType() : field.getType() ) );
                        if( field.getGenericType() instanceof ParameterizedType ){
                            types.addAll( Arrays.asList( ((ParameterizedType)field.getGenericType()).getActualTypeArguments() ) );
                        }
                        for( Type propertyType : types ){
                            if( propertyType instanceof Class ){
                                // Every field type is allowed, JDK ones included, but only non-JDK
                                // beans are walked further by the recursive call.
                                xStream.allowTypes( new Class[]{ (Class<?>)propertyType } );
                                allowBean( xStream, (Class<?>)propertyType, allowed );
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Carrega uma coleção de beans de um arquivo em formato XML
     *
     * @param beanClass Classe do bean: o XStream constrói só ela, os tipos das suas propriedades, coleções e tipos de valor do java
     * @param xmlFile Arquivo XML
     * @return
     * @throws IOException Erro ao ler o arquivo
     */
    public static final <Bean> Collection<Bean> fromXML( Class<?> beanClass, File xmlFile) throws IOException{
        XStream xStream = new XStream(new DomDriver());
        // Each call builds its own XStream, so permissions from one read never carry over to
        // another. The root must be a collection, or the cast fails when a bean is read from it.
        allowBean( xStream, beanClass, new HashSet<>() );
        return (Collection<Bean>)xStream.fromXML(xmlFile);
    }

    /**
     * Carrega uma coleção de beans de um stream em formato XML
     *
     * @param beanClass Classe do bean: o XStream constrói só ela, os tipos das suas propriedades, coleções e tipos de valor do java
     * @param xmlStream Stream XML
     * @return
     * @throws IOException Erro ao ler o arquivo
     */
    public static final <Bean> Collection<Bean> fromXML( Class<?> beanClass, InputStream xmlStream) throws IOException{
        XStream xStream = new XStream(new DomDriver());
        allowBean( xStream, beanClass, new HashSet<>() );
        return (Collection<Bean>)xStream.fromXML(xmlStream);
    }

    /**
     * Carrega uma coleção de beans de um reader em formato XML
     *
     * @param beanClass Classe do bean: o XStream constrói só ela, os tipos das suas propriedades, coleções e tipos de valor do java
     * @param xmlReader Reader XML
     * @return
     * @throws IOException Erro ao ler o arquivo
     */
    public static final <Bean> Collection<Bean> fromXML( Class<?> beanClass, Reader xmlReader) throws IOException{
        XStream xStream = new XStream(new DomDriver());
        allowBean( xStream, beanClass, new HashSet<>() );
        return (Collection<Bean>)xStream.fromXML(xmlReader);
    }

    /**
     * Carrega uma coleção de beans de uma string em formato XML
     *
     * @param beanClass Classe do bean: o XStream constrói só ela, os tipos das suas propriedades, coleções e tipos de valor do java
     * @param xmlString Texto XML
     * @return
     * @throws IOException Erro ao ler o arquivo
     */
    public static final <Bean> Collection<Bean> fromXML( Class<?> beanClass, String xmlString) throws IOException{
        XStream xStream = new XStream(new DomDriver());
        allowBean( xStream, beanClass, new HashSet<>() );
        return (Collection<Bean>)xStream.fromXML(xmlString);
    }

    /**
     * Carrega uma coleção de beans de uma URL em formato XML
     *
     * @param beanClass Classe do bean: o XStream constrói só ela, os tipos das suas propriedades, coleções e tipos de valor do java
     * @param xmlUrl URL do XML
     * @return
     * @throws IOException Erro ao ler o arquivo
     */
    public static final <Bean> Collection<Bean> fromXML( Class<?> beanClass, URL xmlUrl) throws IOException{
        XStream xStream = new XStream(new DomDriver());
        allowBean( xStream, beanClass, new HashSet<>() );
        return (Collection<Bean>)xStream.fromXML(xmlUrl);
    }

    /**
     * Valor entre aspas para o CSV, com as suas próprias aspas dobradas
     *
     * @param value
     * @return
     */
    private static String toCSVText( Object value ){
        // Wraps the value in quotes and doubles its own quotes, so He said "hi" becomes "He said
        // ""hi""". The separator inside stays part of the value when fromCSV reads it back.
        return "\""+String.valueOf(value).replace("\"", "\"\"")+"\"";
    }

    /**
     * Imprime um CSV através da tabela com Beans
     *
     * @param table Tabela com Bean's
     * @param separator Separador (ponto vircula, vírgula, tab)
     * @param exportInvisibleColumns
     * @return String CSV
     * @throws IOException
     */
    public static final <Bean> String toCSV( BeanTable<Bean> table, CSVSeparator separator, boolean exportInvisibleColumns ) throws IOException{
        // Every value, the last included, is followed by the separator. Each row starts with a
        // newline, so the text ends without one.
        String newLine = SystemProperties.getLineSeparator();
        StringBuilder data = new StringBuilder();
        for( BeanTableColumn column : table.getColumns() ){
            if( exportInvisibleColumns || column.isVisible() ){
                data.append( toCSVText(column) );
                data.append(  separator );
            }
        }
        for( int row=0; row<table.getRowCount(); row++ ){
            data.append( newLine );
            // Runs over all table columns by index, hidden ones included, so getValueAt and
            // getCellRenderer get the table's own index.
            for( int column=0; column<table.getColumnCount(); column++ ){
                if(  exportInvisibleColumns || table.getColumn(column).isVisible() ){
                    Object value = table.getValueAt(row, column);
                    if( value==null ){
                       // A null becomes an empty quoted value; fromCSV reads it as blank and
                       // leaves the setter uncalled.
                       data.append( "\"\"" );
                    }else if( TypeUtil.isPrimitive( value.getClass() ) ){
                        TableCellRenderer renderer = table.getCellRenderer(row, column);
                        if( TypeUtil.isDateOrTime(value.getClass()) ){
                            DateRenderer dateRenderer = (DateRenderer)renderer;
                            data.append( toCSVText(dateRenderer.format(value)) );
                        }else if( TypeUtil.isRealNumber(value.getClass()) ){
                            NumericRenderer numericRenderer = (NumericRenderer)renderer;
                            data.append( toCSVText(numericRenderer.formatValue(value)) );
                        }else {
                            data.append( toCSVText(value) );
                        }
                    }else if( TypeUtil.isImageIcon( value ) ){
                        ImageIcon image = (ImageIcon)value;
                        String imageName = image.getDescription()!=null?image.getDescription():"Image in ["+row+","+column+"]";
                        data.append( toCSVText(imageName) );
                    }else if( TypeUtil.isCollection( value.getClass() ) ){
                        data.append( toCSVText(value) );
                    }else if( TypeUtil.isMap( value.getClass() ) ){
                        Map<?, ?> map = (Map<?, ?>)value;
                        Iterator<?> iterator = map.keySet().iterator();
                        // The whole map is one quoted value; {a=1, b=2} becomes "[[a=1], [b=2]]".
                        data.append( "\"[" );
                        boolean isFirst = true;
                        while( iterator.hasNext() ){
                            Object key = iterator.next();
                            data.append( (isFirst?"":", ")+"["+key+"="+map.get(key)+"]" );
                            isFirst = false;
                        }
                        data.append("]\"");
                    }else{
                        data.append( toCSVText(value) );
                    }
                    data.append( separator );
                }
            }
        }
        return data.toString();
    }

    /**
     * Imprime um CSV através da tabela com Beans, exporta apenas os visíveis
     *
     * @param list
     * @return String CSV
     * @throws IOException
     */
    public static final <Bean> String toCSV( List<Bean> list ) throws IOException{
        return toCSV(list, false);
    }

    /**
     * Imprime um CSV através da tabela com Beans
     *
     * @param list
     * @param exportInvisibleColumns
     * @return String CSV
     * @throws IOException
     */
    public static final <Bean> String toCSV( List<Bean> list, boolean exportInvisibleColumns ) throws IOException{
        return toCSV(list, CSVSeparator.SEMI_COLON, exportInvisibleColumns );
    }

    /**
     * Imprime um CSV através da tabela com Beans
     *
     * @param list
     * @param separator Separador (ponto vircula, vírgula, tab)
     * @return String CSV
     * @throws IOException
     */
    public static final <Bean> String toCSV( List<Bean> list, CSVSeparator separator ) throws IOException{
        return toCSV(list, separator, false);
    }

    /**
     * Imprime um CSV através da tabela com Beans
     *
     * @param list
     * @param separator Separador (ponto vircula, vírgula, tab)
     * @param exportInvisibleColumns
     * @return String CSV
     * @throws IOException
     */
    public static final <Bean> String toCSV( List<Bean> list, CSVSeparator separator, boolean exportInvisibleColumns ) throws IOException{
        // The table applies its renderers before its values are formatted.
        return toCSV( withRenderers( new BeanTable(list) ), separator, exportInvisibleColumns );
    }

    /**
     * Salva um arquivo CSV através da tabela com Bean's
     *
     * @param list
     * @param csvFile arquivo CSV onde isso sera salvo
     * @param separator Separador (ponto vircula, vírgula, tab)
     * @throws IOException
     */
    public static final <Bean> void toCSV( List<Bean> list, File csvFile, CSVSeparator separator ) throws IOException{
        toCSV(list, csvFile, separator, false);
    }

    /**
     * Salva um arquivo CSV através da tabela com Bean's
     *
     * @param list
     * @param csvFile arquivo CSV onde isso sera salvo
     * @param separator Separador (ponto vircula, vírgula, tab)
     * @param exportInvisibleColumns
     * @throws IOException
     */
    public static final <Bean> void toCSV( List<Bean> list, File csvFile, CSVSeparator separator, boolean exportInvisibleColumns ) throws IOException{
        new JXFile(csvFile).writeString( toCSV(list, separator, exportInvisibleColumns) );
    }

    /**
     * Texto de um valor para o HTML, com &, <, > e aspas escapados
     *
     * @param value
     * @return
     */
    private static String toHTMLText( Object value ){
        // The ampersand is replaced first, so the entities added after it are not escaped again: <
        // becomes &lt;, not &amp;lt;.
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Salva um arquivo HTML através da tabela com Bean's
     *
     * @param table Tabela com informações
     * @param htmlFile arquivo HTML onde isso sera salvo
     * @param exportInvisibleColumns
     * @throws IOException Erro ao salvar o arquivo
     * @throws ImageFormatException Erro provavelmente causado por objeto não foi encontrado (imagem)
     */
    public static final <Bean> void toHTML( BeanTable<Bean> table, File htmlFile, boolean exportInvisibleColumns ) throws IOException, ImageFormatException{
        String separator = SystemProperties.getFileSeparator();
        StringBuilder htmlText = new StringBuilder();
        htmlText.append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">");
        htmlText.append("\n<table border=1 cellspacing=0 cellpadding=5>");
        // header
        htmlText.append("\n<tr>\n");
        for( BeanTableColumn column : table.getColumns() ){
           if( exportInvisibleColumns || column.isVisible() ){
                htmlText.append( "<td><b>"+toHTMLText(column)+"</b></td>" );
           }
        }
        // data
        for( int row=0; row<table.getRowCount(); row++ ){
            htmlText.append( "\n<tr>" );
            for( int column=0; column<table.getColumnCount(); column++ ){
                if( exportInvisibleColumns || table.getColumn(column).isVisible() ){
                    Object value = table.getValueAt(row, column);
                    if( value==null ){
                        htmlText.append( "\n<td></td>" );
                    }else if( TypeUtil.isPrimitive( value.getClass() ) ){
                        TableCellRenderer renderer = table.getCellRenderer(row, column);
                        if( TypeUtil.isDateOrTime(value.getClass()) ){
                            DateRenderer dateRenderer = (DateRenderer)renderer;
                            htmlText.append( "\n<td>"+toHTMLText(dateRenderer.format(value))+"</td>" );
                        }else if( TypeUtil.isRealNumber(value.getClass()) ){
                            NumericRenderer numericRenderer = (NumericRenderer)renderer;
                            htmlText.append( "\n<td>"+ toHTMLText(numericRenderer.formatValue(value))+"</td>" );
                        }else {
                            htmlText.append( "\n<td>"+toHTMLText(value)+"</td>" );
                        }
                    }else if( value instanceof Collection ){
                        Collection<?>collection = (Collection<?>)value;
                        Iterator<?> iterator = collection.iterator();
                        StringBuilder valuesText = new StringBuilder();
                        valuesText.append("<table border=1 cellspacing=0 cellpadding=5>");
                        while (iterator.hasNext()){
                            Object element = iterator.next();
                            valuesText.append( "\n<tr>" );
                            // Each element gets its own row of a nested table; a null element
                            // gives an empty cell.
                            valuesText.append( "\n<td>"+(element!=null?toHTMLText(element):"")+"</td>" );
                            valuesText.append( "\n</tr>" );
                        }
                        valuesText.append("\n</table>");
                        htmlText.append( "\n<td>"+valuesText.toString()+"</td>" );
                    }else if( value instanceof Map ){
                        Map<?, ?> map = (Map<?, ?>)value;
                        Iterator<?> iterator = map.keySet().iterator();
                        StringBuilder valuesText = new StringBuilder();
                        valuesText.append("<table border=1 cellspacing=0 cellpadding=5>");
                        while( iterator.hasNext() ){
                            Object key = iterator.next();
                            valuesText.append( "\n<tr>" );
                            valuesText.append( "\n<td>"+toHTMLText(key)+"="+toHTMLText(map.get(key))+"</td>" );
                            valuesText.append( "\n</tr>" );
                        }
                        valuesText.append("\n</table>");
                        htmlText.append( "\n<td>"+valuesText.toString()+"</td>" );
                    }else if( TypeUtil.isImageIcon( value ) ){
                        ImageIcon image = (ImageIcon)value;
                        // save image in disk
                        File imageDir = new File(htmlFile.isDirectory()?htmlFile:htmlFile.getParentFile(), "images/");
                        if( !imageDir.exists() ){
                            imageDir.mkdirs();
                        }
                        // an image read from a file or address has that path as its description: its last part names the file
                        String imageName = image.getDescription()!=null?new File(image.getDescription()).getName():"Image in ["+row+","+column+"]";
                        File imageFile = new File( imageDir, imageName );
                        // Saved as JPEG under the name used in the img tag below, so the page
                        // finds it.
                        ImageUtil.saveImage(image, imageFile, "jpeg");
                        htmlText.append( "\n<td>"+"<img src=\"images"+separator+toHTMLText(imageName)+"\" name=\""+toHTMLText(imageName)+"\" align=center whidth=562 height=422 border=0>"+"</td>" );
                    }else{
                        htmlText.append( "\n<td>"+toHTMLText(value)+"</td>" );
                    }
                }
            }
            htmlText.append( "\n</tr>" );
        }
        htmlText.append( "\n</table>" );
        new JXFile(htmlFile).writeString(htmlText.toString());
    }

    /**
     * Salva um arquivo HTML através da tabela com Bean's
     *
     * @param list
     * @param htmlFile arquivo HTML onde isso sera salvo
     * @param exportInvisibleColumns
     * @throws IOException Erro ao salvar o arquivo
     * @throws ImageFormatException Erro provavelmente causado por objeto não foi encontrado (imagem)
     */
    public static final <Bean> void toHTML( List<Bean> list, File htmlFile, boolean exportInvisibleColumns ) throws IOException, ImageFormatException{
        toHTML( withRenderers( new BeanTable(list) ), htmlFile, exportInvisibleColumns );
    }

    /**
     * Gera o JSON de uma coleção de beans
     *
     * @param list
     * @return
    */
    public static final <Bean> String toJSON( List<Bean> list ){
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * Salva uma coleção de beans em um arquivo em formato JSON
     *
     * @param list
     * @param jsonFile Arquivo JSON
     * @throws IOException Erro ao salvar o arquivo
     */
    public static final <Bean> void toJSON( List<Bean> list, File jsonFile ) throws IOException{
        new JXFile(jsonFile) .writeString( toJSON(list) );
    }

    /**
     * Gera uma planilha Excel através da tabela com Bean's
     *
     * @param table Tabela com informações
     * @param xlsFile Planilha Excel (.xls)
     * @param sheetName Nome da planilha onde ira os dados
     * @param exportInvisibleColumns
     * @throws IOException Erro ao salvar o arquivo
     */
    public static final <Bean> void toXLS( BeanTable<Bean> table, File xlsFile, String sheetName, boolean exportInvisibleColumns ) throws Throwable{
        // A fresh workbook, so this sheet gets index 0 and this call writes the file.
        toXLS( new HSSFWorkbook(), table, xlsFile, sheetName, exportInvisibleColumns );
    }

    /**
     * Gera uma planilha Excel através da tabela com Bean's
     *
     * @param list
     * @param xlsFile Planilha Excel (.xls)
     * @param sheetName Nome da planilha onde ira os dados
     * @param exportInvisibleColumns
     * @throws IOException Erro ao salvar o arquivo
     */
    public static final <Bean> void toXLS( List<Bean> list, File xlsFile, String sheetName, boolean exportInvisibleColumns ) throws Throwable{
        toXLS( withRenderers( new BeanTable(list) ), xlsFile, sheetName, exportInvisibleColumns );
    }

    /**
     * Gera o XML de uma coleção de beans
     *
     * @param list
     * @return
     */
    public static final <Bean> String toXML( List<Bean> list ){
        XStream xStream = new XStream(new DomDriver());
        return xStream.toXML(list);
    }

    /**
     * Gera um arquivo XML através da tabela com Bean's
     *
     * @param list
     * @param xmlFile arquivo XML onde isso sera salvo
     * @throws IOException
     */
    public static final <Bean> void toXML( List<Bean> list, File xmlFile ) throws IOException{
        new JXFile(xmlFile) .writeString( toXML(list) );
    }

}

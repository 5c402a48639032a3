package org.ralleRel.component.comboBox;

import java.awt.Dimension;

import javax.print.PrintService;

import org.jxUtils.system.PrintUtil;

/**
 * The <b>PrinterComboBox</b> displays a list of printers.
 * 
 * @see ComboBox
 * @see PrintService
 * @see PrintUtil#getPrintServices()
 */
public final class PrinterComboBox extends ComboBox<PrintService> {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = -2379406118503782119L;

	/**
	 * This constructs a {@code PrinterComboBox}, with a default data model.
	 * The default data model is an list of printer services available to 
	 * the operator system.
	 */
	public PrinterComboBox() {
		setSize(new Dimension(200, 25));
		setPreferredSize(new Dimension(200, 25));
		// setItems puts a null entry before the printers.
		setItems(PrintUtil.getPrintServices());
	}

	/**
	 * This set the printer as selected.
	 * 
	 * <ul>
	 * 		<li>The {@code printServiceName} object is the printer name.
	 * </ul>
	 * 
	 * @param printServiceName The name of the printer.
	 */
	public final void setSelected(String printServiceName) {
		// The selection changes only if the returned service is in the list, because the combo is
		// not editable.
		setSelectedItem(PrintUtil.getPrintService(printServiceName));
	}

	/**
	 * This set the default printer as selected.
	 */
	public final void setSelectedDefault() {
		// The selection changes only if the default service is in the list.
		setSelectedItem(PrintUtil.getDefaultPrintService());
	}
}

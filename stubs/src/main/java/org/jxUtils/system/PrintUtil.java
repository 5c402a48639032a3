// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.system;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

/**
 * The printers of this system, and printing of a component.
 */
public final class PrintUtil {

    private PrintUtil() {
    }

    /**
     * @return the printers; empty if there are none
     */
    public static PrintService[] getPrintServices() {
        return PrintServiceLookup.lookupPrintServices(null, null);
    }

    /**
     * @return the printer with the name (case ignored), or null if there is none
     */
    public static PrintService getPrintService(String name) {
        for (PrintService service : getPrintServices()) {
            if (service.getName().equalsIgnoreCase(name)) {
                return service;
            }
        }
        return null;
    }

    /**
     * @return the default printer, or null if there is none
     */
    public static PrintService getDefaultPrintService() {
        return PrintServiceLookup.lookupDefaultPrintService();
    }

    /**
     * Prints the component on one page, scaled down to fit it. A print dialog is shown first when
     * there is a display; cancelling it prints nothing. A null component prints nothing.
     *
     * @throws PrinterException if there is no printer or the printing fails
     */
    public static void print(Component component) throws PrinterException {
        if (component == null) {
            return;
        }
        PrinterJob job = PrinterJob.getPrinterJob();
        if (job.getPrintService() == null) {
            throw new PrinterException("No printer is available");
        }
        job.setPrintable(new Printable() {
            @Override
            public int print(Graphics graphics, PageFormat format, int page) {
                if (page > 0) {
                    return NO_SUCH_PAGE;
                }
                Graphics2D g = (Graphics2D) graphics;
                g.translate(format.getImageableX(), format.getImageableY());
                double width = Math.max(1, component.getWidth());
                double height = Math.max(1, component.getHeight());
                double scale = Math.min(1.0, Math.min(format.getImageableWidth() / width, format.getImageableHeight() / height));
                g.scale(scale, scale);
                component.printAll(g);
                return PAGE_EXISTS;
            }
        });
        if (GraphicsEnvironment.isHeadless() || job.printDialog()) {
            job.print();
        }
    }
}

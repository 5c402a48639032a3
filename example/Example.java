/*
 * Runs a small Swing demo. main first gives the default locale a country if it lacks one. Then, on
 * the event dispatch thread, it wraps three Product beans in a BeanTablePanel, adds that panel and
 * a StatusBar to a Frame, sizes the frame and calls centralize.
 */
import java.awt.BorderLayout;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.SwingUtilities;

import org.jxUtils.annotation.Field;
import org.ralleRel.component.bar.StatusBar;
import org.ralleRel.component.frame.Frame;
import org.ralleRel.component.panel.BeanTablePanel;

/**
 * The library at work: a Frame holding a BeanTablePanel over a few products and a StatusBar.
 * Add, edit, filter and export rows with the table's bar; closing the frame asks first.
 */
public class Example {

    public static class Product {
        @Field(name = "Product", index = 0)
        private String name;
        @Field(name = "In stock")
        private int quantity;
        @Field(name = "Price", money = true, decimalDigits = 2)
        private BigDecimal price;
        private Boolean available;

        public Product() {
        }

        public Product(String name, int quantity, String price) {
            this.name = name;
            this.quantity = quantity;
            // The price is parsed from text, so "1.50" keeps two decimal places exactly; a string
            // that is not a number throws NumberFormatException.
            this.price = new BigDecimal(price);
            // Derived once here, so the Stapler with 0 in stock starts unavailable; setQuantity
            // does not update it later.
            this.available = quantity > 0;
        }

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }

        public int getQuantity() { return quantity; }

        public void setQuantity(int quantity) { this.quantity = quantity; }

        public BigDecimal getPrice() { return price; }

        public void setPrice(BigDecimal price) { this.price = price; }

        public Boolean getAvailable() { return available; }

        public void setAvailable(Boolean available) { this.available = available; }
    }

    public static void main(String[] args) {
        // Money columns take their currency from the default locale's country.
        if (Locale.getDefault().getCountry().isEmpty()) {
            // A default such as a bare language locale has an empty country, so Locale.US takes
            // its place.
            Locale.setDefault(Locale.US);
        }
        // The components are created on the event dispatch thread, after the locale is settled.
        SwingUtilities.invokeLater(() -> {
            Frame frame = new Frame("Products");
            BeanTablePanel<Product> table = new BeanTablePanel<>(Arrays.asList(
                    new Product("Pencil", 120, "1.50"),
                    new Product("Notebook", 40, "12.90"),
                    new Product("Stapler", 0, "25.00")));
            StatusBar statusBar = new StatusBar();
            statusBar.setMessage("Ready");
            frame.add(table, BorderLayout.CENTER);
            frame.add(statusBar, BorderLayout.SOUTH);
            frame.setSize(800, 400);
            frame.centralize();
        });
    }
}

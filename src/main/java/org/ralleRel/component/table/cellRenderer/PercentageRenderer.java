/*
 * Draws a numeric cell as a progress bar whose foreground colour depends on which threshold the
 * value passes. Thresholds live in limitColors and are copied into the sorted limitValues array by
 * changeLimitColors. Each change to the map must call it before getColor reads the array. Cell
 * text that is not a number is parsed as an integer and falls back to 0.
 */
package org.ralleRel.component.table.cellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jxUtils.collection.CollectionUtil;

public class PercentageRenderer extends JProgressBar implements TableCellRenderer {
	
	private static final long serialVersionUID = 8449276836513739962L;
	
	private Map<Integer, Color> limitColors = new TreeMap<>();
	private int[] limitValues;
	
	public PercentageRenderer() {
		super();
		initGUI();
	}
	
	private void changeLimitColors() {
		limitValues = new int[limitColors.size()];
		int index = 0;
		for (int limit : limitColors.keySet()) {
			limitValues[index++] = limit;
		}
		CollectionUtil.sort(limitValues);
	}
	
	/**
	 * With the default limits 0, 33 and 66, a value of 50 gives orange, 33 gives green because 33
	 * is not below itself, and 0 gives green.
	 */
	private Color getColor(int value) {
		Color color = null;
		if (limitValues != null) {
			// the last limit below the value decides the color; a value on the lowest limit takes
			// that limit's color
			for (int limit : limitValues) {
				if ((limit < value) || ((limit == value) && (color == null))) {
					color = limitColors.get(limit);
				}
			}
		}
		return color;
	}
	
	private void initGUI() {
		showStringValue(true);
		setBorderPainted(false);
		// Integer division, so with the default 0 to 100 range the limits are 0, 33 and 66.
		int limit = new Double(getMaximum() / 3).intValue();
		limitColors.put(new Integer(getMinimum()), Color.GREEN);
		limitColors.put(new Integer(limit), Color.ORANGE);
		limitColors.put(new Integer(limit * 2), Color.RED);
		changeLimitColors();
	}
	
	public void addLimitColor(int limitValue, Color color) {
		limitColors.put(limitValue, color);
		changeLimitColors();
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		int number = 0;
		if (value != null) {
			if (!(value instanceof Number)) {
				try {
					number = Integer.valueOf(String.valueOf(value).trim());
				} catch (NumberFormatException e) { }
			} else {
				number = ((Number) value).intValue();
			}
		}
		Color color = getColor(number);
		// A value below every limit keeps the foreground left by the previous cell.
		if (color != null) {
			setForeground(color);
		}
		setBackground(table.getBackground());
		setValue(number);
		return PercentageRenderer.this;
	}

	/**
	 * Keeps the caller's map itself, so later addLimitColor calls write into it.
	 */
	public void setLimitColor(Map<Integer, Color> limitColors) {
		this.limitColors = limitColors;
		changeLimitColors();
	}

	public void showStringValue(boolean show) {
		setStringPainted(show);
	}
	
}

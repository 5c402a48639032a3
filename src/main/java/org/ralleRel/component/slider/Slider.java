/*
 * Extends the Swing slider to work either as a plain numeric slider or as a picker over strings.
 * In the string mode, each string becomes a label at an evenly spaced integer key, and the value
 * snaps to those keys. getTextValue and setTextValue convert between the integer value and the
 * label text. The JXComponent flags control a red required border and a tooltip, and setName
 * refreshes them.
 */
package org.ralleRel.component.slider;

import java.awt.Color;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.BoundedRangeModel;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

public class Slider extends JSlider implements JXComponent
{
	private static final long serialVersionUID = -3327820540581361980L;
	
	/**
	 * Key-to-label map. It stays null for the numeric constructors, so getTextValue returns the
	 * number and setTextValue throws.
	 */
	private java.util.Hashtable<Integer, JLabel> stringValues = null;
	
	private boolean atributte = true; 
	private boolean required = false;
	private boolean requiredBorderEnabled = true;
	private int index = -1;
	
	public Slider()
	{
		super();
	}

	public Slider(int orientation)
	{
		super(orientation);
	}

	public Slider(BoundedRangeModel brm)
	{
		super(brm);
	}

	public Slider(int min, int max)
	{
		super(min, max);
	}

	public Slider(int min, int max, int value)
	{
		super(min, max, value);
	}

	public Slider(int orientation, int min, int max, int value)
	{
		super(orientation, min, max, value);
	}
	
	public Slider(String... values)
	{
		this(Arrays.asList(values));
	}
	
	public Slider(Collection<String> values)
	{
		Check.parameterIsNullOrEmpty(values, "values");
		
		// Step between labels, rounded up so the labels spread over about 0..100; with 3 values
		// step is 34 and the keys are 34, 68 and 102.
		int step = (int)Math.ceil(100.0 / values.size());
		int key = step;
		
		stringValues = new java.util.Hashtable<Integer, JLabel>();
		
		for(String value : values)
		{
			stringValues.put(key, new JLabel(value));
			key = key + step;
		}
		
		// With a single value, step is 100, so the minimum and maximum are both 100 and the slider
		// has one position.
		setLabelTable(stringValues);
		setMinimum(step);
		// After the loop key is one step past the last key, so the maximum is the key of the
		// last value.
		setMaximum(key - step);
		setMajorTickSpacing(step);
		setSnapToTicks(true);
		setPaintLabels(true);
		
		// Starts on the first label's key.
		setValue(step);
	}
	
	
	public String getTextValue()
	{
		// Looks up the label whose key equals the current value, so the value must sit on one of
		// the keys.
		return stringValues == null ? String.valueOf(getValue()) : stringValues.get(getValue()).getText();
	}
	
	public void setTextValue(String value)
	{
		Check.parameterIsNullOrAbsoluteEmpty(value, "value");
		
		if(stringValues != null)
		{
			// Linear search over the keys: the first label with equal text wins, and text with no
			// match leaves the value unchanged.
			for (Integer index : stringValues.keySet())
				if(value.equals(stringValues.get(index).getText()))
				{
					setValue(index);
					break;
				}
		}
		else
			throw new UnsupportedOperationException();
	}

	@Override
	public int getIndex()
	{
		return index;
	}

	@Override
	public boolean isAtributte()
	{
		return atributte;
	}

	@Override
	public boolean isRequired()
	{
		return required;
	}

	@Override
	public boolean isRequiredBorderEnabled()
	{
		return requiredBorderEnabled;
	}

	@Override
	public void setAtributte(boolean atributte)
	{
		this.atributte = atributte;
	}

	@Override
	public void setIndex(int index)
	{
		this.index = index;
	}

	@Override
	public void setName(String name)
	{
		super.setName(name);
		// Reapplies the required state so the tooltip switches to the message that carries the new
		// name.
		setRequired(isRequired());
	}

	@Override
	public void setRequired(boolean required)
	{
		this.required = required;
		
		if(required)
		{
			// The border flag is read only here, so changing it later has no effect until
			// setRequired runs again.
			if(isRequiredBorderEnabled()) 
				setBorder(new LineBorder(Color.RED));
			
			if(Check.isNullOrAbsoluteEmpty(getName()))
				setToolTipText(I18NComponent.requiredThis());
			else
				setToolTipText(I18NComponent.requiredField(getName()));
		}
		else 
		{
			setBorder(UIManager.getBorder("TextField.border"));
			setToolTipText(null);
		}
	}

	@Override
	public void setRequiredBorderEnabled(boolean requiredBorderEnabled)
	{
		this.requiredBorderEnabled = requiredBorderEnabled;
	}
}

package org.ralleRel.component.spinner;

import java.util.List;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

import org.jxUtils.validate.Check;

/**
 * Componente spinner padrão do SWING, porem com método que permite o desenvolvedor 
 * obter o primeiro e o último valor.
 */
public class Spinner extends JSpinner
{
	private static final long serialVersionUID = 8543324543620501069L;

	public Spinner()
	{
		super();
	}
	
	public Spinner(SpinnerModel model)
	{
		super(model);
	}
	
	/**
	 * For known models the bound is read directly and may be null when unbounded; an empty list
	 * gives null.
	 */
	public Object getFirstValue()
	{
		if(getModel() instanceof SpinnerListModel)
		{
			List<?> list = ((SpinnerListModel)getModel()).getList(); 
			
			return Check.isNotNullAndNotEmpty(list) ? list.get(0) : null;
		}
		else if(getModel() instanceof SpinnerNumberModel)
		{
			return ((SpinnerNumberModel)getModel()).getMinimum();
		}
		else if(getModel() instanceof SpinnerDateModel)
		{
			return ((SpinnerDateModel)getModel()).getStart();
		}
		else
		{
			// For other models it steps back through the values until there is no previous one and
			// then puts the current value back, so an unbounded model never ends this loop.
			Object current = getValue();
			Object value = getPreviousValue();
			Object firstValue = null;
			
			while(value != null)
			{
				firstValue = value;
				setValue(value);
				value = getPreviousValue();
			}
			setValue(current);
			
			return firstValue;
		}
	}
	
	/**
	 * Mirrors getFirstValue for the upper end; the fallback loop has the same limit with unbounded
	 * models.
	 */
	public Object getLastValue()
	{
		if(getModel() instanceof SpinnerListModel)
		{
			List<?> list = ((SpinnerListModel)getModel()).getList(); 

			return Check.isNotNullAndNotEmpty(list) ? list.get(list.size() - 1) : null; 
		}
		else if(getModel() instanceof SpinnerNumberModel)
		{
			return ((SpinnerNumberModel)getModel()).getMaximum();
		}
		else if(getModel() instanceof SpinnerDateModel)
		{
			return ((SpinnerDateModel)getModel()).getEnd();
		}
		else
		{
			Object current = getValue();
			Object value = getNextValue();
			Object lastValue = null;
			
			while(value != null)
			{
				lastValue = value;
				setValue(value);
				value = getNextValue();
			}
			setValue(current);
			
			return lastValue;
		}
	}
}

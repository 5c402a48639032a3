/*
 * Wraps a Swing spinner around a number model so the user picks a numeric value, exposing the
 * number editor, its text field and the model with their concrete types. The constructor overloads
 * all end in a SpinnerNumberModel constructor. The required-field flags work as in the other
 * spinners: setRequired sets a red border if enabled and a name-based tooltip, and setName
 * reapplies it.
 */
package org.ralleRel.component.spinner;

import java.awt.Color;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

/**
 * Componente para captura de informação tipo numérica.
 */
public class NumberSpinner extends Spinner implements JXComponent
{
	private static final long serialVersionUID = 5943189325660558456L;
	
	private boolean atributte = true; 
	private boolean required = false;
	private boolean requiredBorderEnabled = true;
	/**
	 * Starts at -1; this class only stores and returns it.
	 */
	private int index = -1;
	
	/**
	 * Construtor padrão.
	 */
	public NumberSpinner()
	{
		// The default model has no minimum or maximum, so Spinner.getFirstValue and getLastValue
		// return null for it.
		super(new SpinnerNumberModel());
	}

	/**
	 * Construtor.
	 */
	public NumberSpinner(double value, double maximum)
	{
		// A missing minimum becomes 0: NumberSpinner(5.0, 10.0) gives value 5.0, range 0.0 to
		// 10.0, step 1.0.
		this(value, 0d, maximum);
	}
	
	/**
	 * Construtor.
	 */
	public NumberSpinner(double value, double minimum, double maximum)
	{
		this(value, minimum, maximum, 1.0);
	}
	
	/**
	 * Construtor.
	 */
	public NumberSpinner(double value, double minimum, double maximum, double stepSize)
	{
		// The model requires minimum ≤ value ≤ maximum and rejects other combinations with an
		// exception.
		super(new SpinnerNumberModel(value, minimum, maximum, stepSize));
	}
	
	/**
	 * Construtor.
	 */
	public NumberSpinner(int value, int maximum)
	{
		this(value, 0, maximum);
	}
	
	/**
	 * Construtor.
	 */
	public NumberSpinner(int value, int minimum, int maximum)
	{
		this(value, minimum, maximum, 1);
	}
	
	/**
	 * Construtor.
	 */
	public NumberSpinner(int value, int minimum, int maximum, int stepSize)
	{
		// The int overloads keep Integer values in the model, so getValue returns an Integer here
		// and a Double from the double overloads.
		super(new SpinnerNumberModel(value, minimum, maximum, stepSize));
	}
	
	/**
	 * Construtor.
	 */
	public NumberSpinner(Number value, Comparable<? extends Number> minimum, Comparable<? extends Number> maximum, Number stepSize)
	{
		super(new SpinnerNumberModel(value, minimum, maximum, stepSize));
	}

	
	/**
	 * Obtém o editor do componente.
	 */
	@Override
	public JSpinner.NumberEditor getEditor()
	{
		return (JSpinner.NumberEditor) super.getEditor();
	}
	
	@Override
	public int getIndex()
	{
		return index;
	}
	
	/**
	 * Obtém o modelo do componente.
	 */
	@Override
	public SpinnerNumberModel getModel()
	{
		return (SpinnerNumberModel)super.getModel();
	}
	
	/**
	 * Obtem o campo de texto do componente.
	 */
	public JFormattedTextField getTextField()
	{
		return getEditor().getTextField();
	}
	
	/**
	 * Obtém o valor atual do spinner.
	 */
	@Override
	public Number getValue()
	{
		return (Number) getModel().getValue();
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
		setRequired(isRequired());
	}
	
	/**
	 * Ajusta ou não a obrigatoriedade de valor para o componente.
	 */
	public void setRequired(boolean required)
	{
		this.required = required;
		
		if(required)
		{
			if(isRequiredBorderEnabled())
				setBorder(new LineBorder(Color.RED));
			
			if(Check.isNullOrAbsoluteEmpty(getName()))
				setToolTipText(I18NComponent.requiredThis());
			else
				setToolTipText(I18NComponent.requiredField(getName()));
		}
		else
		{
			// Restores the look-and-feel spinner border and clears the tooltip.
			setBorder(UIManager.getBorder("Spinner.border"));
			setToolTipText(null);
		}
	}
	
	@Override
	public void setRequiredBorderEnabled(boolean requiredBorderEnabled)
	{
		this.requiredBorderEnabled = requiredBorderEnabled;
	}
}

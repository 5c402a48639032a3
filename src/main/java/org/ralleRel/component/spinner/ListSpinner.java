/*
 * Wraps a Swing spinner around a list model so the user steps through a fixed sequence of values,
 * with typed accessors for its list editor, text field and model. It keeps the same required-field
 * flags as the other components: setRequired paints a red border when enabled and sets a tooltip
 * built from the component name, and setName reapplies that state.
 */
package org.ralleRel.component.spinner;

import java.awt.Color;
import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

/**
 * Componente para captura de informação a partir de uma lista de valores.
 */
public class ListSpinner extends Spinner implements JXComponent
{
	private static final long serialVersionUID = 5943189325660558456L;
	
	private boolean atributte = true; 
	private boolean required = false;
	private boolean requiredBorderEnabled = true;
	/**
	 * Defaults to -1 and is only stored and returned here.
	 */
	private int index = -1;
	
	/**
	 * Construtor padrão.
	 */
	public ListSpinner()
	{
		super(new SpinnerListModel());
	}

	/**
	 * Construtor.
	 */
	public ListSpinner(List<?> values)
	{
		// The list model rejects a null or empty list, and Spinner's first and last values come
		// straight from this list.
		super(new SpinnerListModel(values));
	}

	/**
	 * Construtor.
	 */
	public ListSpinner(Object[] values)
	{
		super(new SpinnerListModel(values));
	}

	/**
	 * Obtém o editor do componente.
	 */
	@Override
	public JSpinner.ListEditor getEditor()
	{
		// The cast holds while the editor that JSpinner builds for a list model is in place;
		// installing another editor type breaks this and getTextField.
		return (JSpinner.ListEditor) super.getEditor();
	}
	
	@Override
	public int getIndex()
	{
		return index;
	}
	
	/**
	 * Obtém o campo de texto do componente.
	 */
	public JFormattedTextField getTextField()
	{
		return getEditor().getTextField();
	}
	
	/**
	 * Obtém o modelo do componente.
	 */
	@Override
	public SpinnerListModel getModel()
	{
		return (SpinnerListModel)super.getModel();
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
			// Restores the look-and-feel spinner border and drops the tooltip.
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

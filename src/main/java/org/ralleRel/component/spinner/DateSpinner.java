package org.ralleRel.component.spinner;

import java.awt.Color;
import java.awt.Font;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

/**
 * Componente para captura de informação tipo data.
 */
public class DateSpinner extends Spinner implements JXComponent
{
	private static final long serialVersionUID = 5943189325660558456L;
	
	private boolean atributte = true; 
	private boolean required = false;
	private boolean requiredBorderEnabled = true;
	private int index = -1;
	
	/**
	 * Construtor padrão.
	 */
	public DateSpinner()
	{
		super(new SpinnerDateModel());
		
		initGUI();
	}
	
	/**
	 * Construtor.
	 */
	public DateSpinner(Date value, Comparable<Date> start, Comparable<Date> end, int calendarField)
	{
		// The model rejects a value outside start..end and a calendar field it does not support.
		super(new SpinnerDateModel(value, start, end, calendarField));
		
		initGUI();
	}
	
	public DateSpinner(String pattern)
	{
		this();
		// The editor is built after the model exists, since DateEditor reads this spinner's model.
		setDateFormat(pattern);
	}

	private void initGUI()
	{
		// Only the editor's text field is made read-only; the arrow buttons still change the date.
		setEditable(false);
	}
	
	/**
	 * Obtém o editor do componente.
	 */
	@Override
	public JSpinner.DateEditor getEditor()
	{
		return (JSpinner.DateEditor) super.getEditor();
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
	public SpinnerDateModel getModel()
	{
		return (SpinnerDateModel)super.getModel();
	}
	
	/**
	 * Obtém a data atual do componente
	 */
	public Calendar getNow()
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(getValue());
		
		return calendar;
	}
	
	/**
	 * Obtém o valor de texto do componente.
	 */
	public String getText()
	{
		return getTextField().getText();
	}
	
	/**
	 * Obtém o campo de texto do componente.
	 */
	public JFormattedTextField getTextField()
	{
		return getEditor().getTextField();
	}
	
	/**
	 * Obtém o valor de texto do componente sem sua máscara.
	 */
	public String getTextWithoutMask()
	{
		// Keeps only the digits of the shown text, so "05/03/2021" gives "05032021".
		return getTextField().getText().replaceAll("\\D", "");
	}
	
	/**
	 * Obtém o valor de data deste componente
	 */
	@Override
	public Date getValue()
	{
		return (Date) getModel().getValue();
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

	/**
	 * Ajusta o formato de exibição da data do componente
	 */
	public void setDateFormat(String pattern)
	{
		// A new editor brings its own text field, so the old font, background and editable state
		// are saved first and put back after.
		Font font = getTextField().getFont();
		Color background = getTextField().getBackground();
		boolean editable = getTextField().isEditable();
		setEditor(new JSpinner.DateEditor(this, pattern));
		getTextField().setFont(font);
		getTextField().setBackground(background);
		getTextField().setEditable(editable);
		getTextField().setHorizontalAlignment(JTextField.CENTER);
	}
	
	/**
	 * Ajusta o componente como editável ou não.
	 */
	public void setEditable(final boolean b)
	{
		// The change runs later on the event thread, so it lands after an editor swap made in the
		// same call chain; nothing on return has changed yet. A later swap keeps the state.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				getTextField().setBackground(Color.WHITE);
				getTextField().setHorizontalAlignment(JLabel.CENTER);
				getTextField().setEditable(b);
			}
		});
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
		// Reapplies the required state so the tooltip picks up the new name.
		setRequired(isRequired());
	}
	
	/**
	 * Ajusta a data atual para o componente.
	 */
	public void setNow()
	{
		setValue(new Date());
	}

	/**
	 * Ajusta ou não a obrigatoriedade de valor para o componente.
	 */
	public void setRequired(boolean required)
	{
		this.required = required;
		
		// Required shows a red border (if enabled) and a tooltip naming the field when a name is
		// set.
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
			// Not required restores the look-and-feel spinner border and removes the tooltip.
			setBorder(UIManager.getBorder("Spinner.border"));
			setToolTipText(null);
		}
	}
	
	@Override
	public void setRequiredBorderEnabled(boolean requiredBorderEnabled)
	{
		this.requiredBorderEnabled = requiredBorderEnabled;
	}
	
	@Override
	public void setValue(Object value)
	{
		// Null becomes the current date, so getValue never returns null through this path.
		super.setValue(value != null ? value : new Date());
	}
}

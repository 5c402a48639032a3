/*
 * Lets the user enter either a CPF or a CNPJ through one component: two toggle buttons choose
 * which of two formatted fields a card panel shows. The panel keeps its own attribute, index,
 * required and required-border settings and pushes them onto whichever field is current, so they
 * survive switching cards. Button clicks, setText and setValue all change the card first and then
 * reapply those settings to the new current field. The button that is selected is kept disabled,
 * so exactly one mode stays chosen.
 */
package org.ralleRel.component.panel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.component.text.CNPJField;
import org.ralleRel.component.text.CPFField;
import org.ralleRel.component.text.FormattedField;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

public class CPFCNPJPanel
	extends JPanel
	implements
	JXComponent,
	FocusListener,
	Cleanable
{
	private static final long serialVersionUID = 5244188279918818360L;

	/**
	 * Panel-level copies of the field settings; the matching setters store them here and forward
	 * them to the current field, so a card switch can reapply them.
	 */
	private boolean atributte;
	private boolean required;
	private boolean requiredBorderEnabled;
	private int index;

	private JToggleButton btnCPF;
	private JToggleButton btnCNPJ;
	private CardPanel panel;

	public CPFCNPJPanel()
	{
		this.atributte = true;
		this.required = false;
		this.requiredBorderEnabled = true;
		this.index = -1;

		initGUI();
	}

	/**
	 * Required is applied only after initGUI, because setRequired styles the current field, which
	 * exists only once the card panel is built.
	 */
	public CPFCNPJPanel(boolean required)
	{
		this.atributte = true;
		this.required = false;
		this.requiredBorderEnabled = true;
		this.index = -1;

		initGUI();

		setRequired(required);
	}

	private void initGUI()
	{
		setName(I18NComponent.cpf() + "/" + I18NComponent.cnpj());
		setLayout(new FlowLayout(
			FlowLayout.CENTER,
			1,
			0));

		setSize(
			135,
			50);

		add(getBtnCPF());
		add(getBtnCNPJ());
		add(getPanel());

		addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusGained(FocusEvent event)
			{
				// Focus on the panel itself is passed on to the visible field.
				getCurrent().requestFocusInWindow();
			}
		});
	}

	/**
	 * Strips the outgoing field of its settings and clears its content before switching, then
	 * shows the card matching the CPF button and reapplies the panel's stored settings to the
	 * newly shown field.
	 */
	private void showField()
	{
		getCurrent().setAtributte(false);
		getCurrent().setIndex(0);
		getCurrent().setRequired(false);
		getCurrent().setRequiredBorderEnabled(false);
		getCurrent().clear();

		getPanel().show(getBtnCPF().isSelected()
			? I18NComponent.cpf()
			: I18NComponent.cnpj());

		// Each setter re-reads its own stored value; the call is needed only for its side effect
		// of forwarding that value to the field now current.
		this.setAtributte(isAtributte());
		this.setIndex(getIndex());
		this.setRequired(isRequired());
		this.setRequiredBorderEnabled(isRequiredBorderEnabled());
		getCurrent().requestFocusInWindow();
	}

	/**
	 * Runs after the CNPJ button changes: CPF takes the opposite state, and whichever button ends
	 * up selected is disabled so a click cannot leave both unselected.
	 */
	private void actionBtnCNPJ()
	{
		getBtnCPF().setSelected(!getBtnCNPJ().isSelected());
		getBtnCPF().setEnabled(!getBtnCPF().isSelected());
		getBtnCNPJ().setEnabled(!getBtnCNPJ().isSelected());
		showField();
	}

	private void actionBtnCPF()
	{
		getBtnCNPJ().setSelected(!getBtnCPF().isSelected());
		getBtnCNPJ().setEnabled(!getBtnCNPJ().isSelected());
		getBtnCPF().setEnabled(!getBtnCPF().isSelected());
		showField();
	}

	/**
	 * JToggleButton.setSelected does not fire action listeners, so the action is run explicitly to
	 * sync the other button and the card.
	 */
	public final void setSelectedCNPJ()
	{
		getBtnCNPJ().setSelected(true);
		actionBtnCNPJ();
	}

	public final void setSelectedCPF()
	{
		getBtnCPF().setSelected(true);
		actionBtnCPF();
	}

	public final JToggleButton getBtnCPF()
	{
		if (btnCPF == null)
		{
			btnCPF = new JToggleButton(I18NComponent.cpf(), true);
			// CPF is the initial mode: selected and disabled, matching the first card being
			// visible.
			btnCPF.setEnabled(false);
			btnCPF.setPreferredSize(new Dimension(60, 25));

			btnCPF.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent event)
				{
					actionBtnCPF();
				}
			});
		}

		return btnCPF;
	}

	public final JToggleButton getBtnCNPJ()
	{
		if (btnCNPJ == null)
		{
			btnCNPJ = new JToggleButton(I18NComponent.cnpj());
			btnCNPJ.setPreferredSize(new Dimension(70, 25));

			btnCNPJ.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent event)
				{
					actionBtnCNPJ();
				}
			});
		}

		return btnCNPJ;
	}

	public final CardPanel getPanel()
	{
		if (panel == null)
		{
			// The cards are keyed by the same localized names that showField and setText pass to
			// show.
			panel = new CardPanel();
			panel.add(
				I18NComponent.cpf(),
				new CPFField(required));

			panel.add(
				I18NComponent.cnpj(),
				new CNPJField());
		}

		return panel;
	}

	public final FormattedField getCurrent()
	{
		// Resolves to the field of whichever card is currently visible, so every delegating method
		// follows mode switches.
		return (FormattedField) getPanel().getCurrent();
	}

	public final boolean isEditable()
	{
		return getCurrent().isEditable();
	}

	public final void setEditable(boolean b)
	{
		getCurrent().setEditable(b);
	}

	@Override
	public final boolean isEnabled()
	{
		return getCurrent().isEnabled();
	}

	@Override
	public final void setEnabled(boolean b)
	{
		// A selected button stays disabled even when enabling, keeping the one-selected rule.
		getBtnCPF().setEnabled(!getBtnCPF().isSelected() && b);
		getBtnCNPJ().setEnabled(!getBtnCNPJ().isSelected() && b);
		getCurrent().setEnabled(b);
	}

	public final String getText()
	{
		return getCurrent().getText();
	}

	public final String getValue()
	{
		return (String) getCurrent().getValue();
	}

	public final void setText(String object)
	{
		// Null or empty text only blanks the current field; the mode is left unchanged.
		if (Check.isNullOrEmpty(object))
			getCurrent().setText("");

		else
		{
			// Any trimmed value that fails Check.isCPF selects the CNPJ card, so malformed input
			// ends up there.
			if (Check.isCPF(object.trim()))
			{
				getPanel().show(I18NComponent.cpf());

				getBtnCPF().setSelected(true);
				getBtnCPF().setEnabled(false);

				getBtnCNPJ().setSelected(false);
				// isEnabled reads the field just shown, so the other button is enabled only when
				// that field is.
				getBtnCNPJ().setEnabled(isEnabled());
			}

			else
			{
				getPanel().show(I18NComponent.cnpj());

				getBtnCPF().setSelected(false);
				getBtnCPF().setEnabled(isEnabled());

				getBtnCNPJ().setSelected(true);
				getBtnCNPJ().setEnabled(false);
			}

			getCurrent().setText(object.trim());
		}

		this.setAtributte(isAtributte());
		this.setIndex(getIndex());
		this.setRequired(isRequired());
		this.setRequiredBorderEnabled(isRequiredBorderEnabled());
	}

	public final void setValue(Object object)
	{
		// Mirrors setText, but the CPF test uses the trimmed string form while the field receives
		// the original object.
		if (Check.isNullOrEmpty(object))
			getCurrent().setValue(object);

		else
		{
			if (Check.isCPF(object.toString().trim()))
			{
				getPanel().show(I18NComponent.cpf());

				getBtnCPF().setSelected(true);
				getBtnCPF().setEnabled(false);

				getBtnCNPJ().setSelected(false);
				getBtnCNPJ().setEnabled(isEnabled());
			}

			else
			{
				getPanel().show(I18NComponent.cnpj());

				getBtnCNPJ().setSelected(true);
				getBtnCNPJ().setEnabled(false);

				getBtnCPF().setSelected(false);
				getBtnCPF().setEnabled(isEnabled());
			}

			getCurrent().setValue(object);
		}

		this.setAtributte(isAtributte());
		this.setIndex(getIndex());
		this.setRequired(isRequired());
		this.setRequiredBorderEnabled(isRequiredBorderEnabled());
	}

	@Override
	public void clear()
	{
		// Routes through setValue's empty branch, so the current mode is kept.
		this.setValue(null);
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
	public void setAtributte(boolean b)
	{
		this.atributte = b;
		this.getCurrent().setAtributte(this.atributte);
	}

	@Override
	public void setIndex(int index)
	{
		this.index = index;
		this.getCurrent().setIndex(this.index);
	}

	@Override
	public void setRequired(boolean _required)
	{
		this.required = _required;
		this.getCurrent().setRequired(this.required);

		// A red border is used only while the required border is enabled; the tooltip is set
		// either way.
		if (_required)
		{
			if (isRequiredBorderEnabled())
				this.getCurrent().setBorder(new LineBorder(Color.RED));

			this.getCurrent().setToolTipText(I18NComponent.requiredField(getCurrent().getName()));

		}

		else
		{
			// Clearing required restores the look-and-feel's default formatted-field border.
			this.getCurrent().setBorder(UIManager.getBorder("FormattedTextField.border"));
			this.getCurrent().setToolTipText(null);
		}
	}

	@Override
	public void setRequiredBorderEnabled(boolean b)
	{
		this.requiredBorderEnabled = b;
		this.getCurrent().setRequiredBorderEnabled(this.requiredBorderEnabled);
	}

	@Override
	public void focusGained(FocusEvent e)
	{
		this.getCurrent().requestFocusInWindow();
	}

	@Override
	public void focusLost(FocusEvent e)
	{
		this.getCurrent().transferFocus();
	}
}

/*
 * Lets the user enter either an RG or an IE in one spot. Two toggle buttons choose which of two
 * fields a CardPanel shows, and the current field is whichever card is visible. The panel keeps
 * its own atributte, index, required and required-border flags and pushes them onto the current
 * field after every switch. Values set from code are sorted with Check.isRG against the panel's
 * state (uf), which picks the card and the button states before the text is written.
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
import org.ralleRel.component.text.IEField;
import org.ralleRel.component.text.RGField;
import org.ralleRel.component.text.TextField;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.enumeration.UnidadeFederativaBrasil;
import org.jxUtils.validate.Check;

public class RGIEPanel
extends JPanel
implements JXComponent,
           FocusListener,
           Cleanable {
  private static final long      serialVersionUID      = -9026219414103557478L;
  /**
   * Used by Check.isRG in setText and setValue, and passed on to the RG field. It stays null until
   * setUF is called.
   */
  private UnidadeFederativaBrasil uf                    = null;
  /**
   * These flags are held here rather than read from a field, so that a switch can reapply them to
   * the newly shown field.
   */
  private boolean                 atributte             = true;
  private boolean                 required              = false;
  private boolean                 requiredBorderEnabled = true;
  private int                     index                 = -1;
  private JToggleButton           btnRG;
  private JToggleButton           btnIE;
  private CardPanel               panel;

  public RGIEPanel() {
    this.initGUI();
  }

  public RGIEPanel(boolean required) {
    this.initGUI();
    this.setRequired(required);
  }

  private final void initGUI() {
    this.setName(I18NComponent.rg() + "/" + I18NComponent.ie());
    this.setLayout(new FlowLayout(FlowLayout.CENTER, 1, 0));
    this.setSize(135, 50);
    this.add(this.getBtnRG());
    this.add(this.getBtnIE());
    this.add(this.getPanel());
    // Focus given to the panel itself moves straight to the visible field.
    this.addFocusListener(new FocusAdapter() {
      @Override
      public void focusGained(FocusEvent e) {
        getCurrent().requestFocusInWindow();
      }
    });
  }

  /**
   * The order matters because getCurrent changes with show. The outgoing field is first stripped
   * of its flags and emptied, then the other card is shown. Only then are the panel's stored flags
   * reapplied, so they land on the incoming field. Each setter is called with its own getter only
   * to push the stored value to the new field.
   */
  private final void showField() {
    this.getCurrent().setAtributte(false);
    this.getCurrent().setIndex(0);
    this.getCurrent().setRequired(false);
    this.getCurrent().setRequiredBorderEnabled(false);
    this.getCurrent().clear();
    this.getPanel().show(this.getBtnRG().isSelected() ? I18NComponent.rg() : I18NComponent.ie());
    this.setAtributte(this.isAtributte());
    this.setIndex(this.getIndex());
    this.setRequired(this.isRequired());
    this.setRequiredBorderEnabled(this.isRequiredBorderEnabled());
    this.getCurrent().requestFocusInWindow();
  }

  private final void actionBtnIE() {
    // Keeps the two buttons mutually exclusive and disables the selected one. The only live button
    // is therefore the one that switches to the other field.
    this.getBtnRG().setSelected(!this.getBtnIE().isSelected());
    this.getBtnRG().setEnabled(!this.getBtnRG().isSelected());
    this.getBtnIE().setEnabled(!this.getBtnIE().isSelected());
    this.showField();
  }

  private final void actionBtnRG() {
    this.getBtnIE().setSelected(!this.getBtnRG().isSelected());
    this.getBtnIE().setEnabled(!this.getBtnIE().isSelected());
    this.getBtnRG().setEnabled(!this.getBtnRG().isSelected());
    this.showField();
  }

  /**
   * Selecting a toggle button from code fires no action event, so the action method is run
   * directly.
   */
  public final void setSelectedIE() {
    this.getBtnIE().setSelected(true);
    this.actionBtnIE();
  }

  public final void setSelectedRG() {
    this.getBtnRG().setSelected(true);
    this.actionBtnRG();
  }

  public final JToggleButton getBtnRG() {
    if (this.btnRG == null) {
      // Starts selected and disabled, making RG the initial choice, while the IE button starts
      // unselected and enabled.
      this.btnRG = new JToggleButton(I18NComponent.rg(),
                                     true);
      this.btnRG.setEnabled(false);
      this.btnRG.setPreferredSize(new Dimension(65,
                                                25));
      this.btnRG.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          actionBtnRG();
        }
      });
    }
    return this.btnRG;
  }

  public final JToggleButton getBtnIE() {
    if (this.btnIE == null) {
      this.btnIE = new JToggleButton(I18NComponent.ie());
      this.btnIE.setPreferredSize(new Dimension(65,
                                                25));
      this.btnIE.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          actionBtnIE();
        }
      });
    }
    return this.btnIE;
  }

  public final CardPanel getPanel() {
    if (this.panel == null) {
      this.panel = new CardPanel();
      // Cards are keyed by the same localized labels as the buttons, and showField, setText,
      // setValue and setUF look them up by those labels.
      this.panel.add(I18NComponent.rg(),
                     new RGField(this.required));
      this.panel.add(I18NComponent.ie(),
                     new IEField());
    }
    return this.panel;
  }

  public final TextField getCurrent() {
    // The cast holds because both cards added in getPanel are TextField types.
    return (TextField) this.getPanel().getCurrent();
  }

  public UnidadeFederativaBrasil getUF() {
    return uf;
  }

  public void setUF(UnidadeFederativaBrasil uf) {
    this.uf = uf;
    // The RG field checks what is typed into it against this state.
    ((RGField) this.getPanel().getComponent(I18NComponent.rg())).setUF(uf);
  }

  public final boolean isEditable() {
    return this.getCurrent().isEditable();
  }

  public final void setEditable(boolean enabled) {
    this.getCurrent().setEditable(enabled);
  }

  @Override
  public final boolean isEnabled() {
    return this.getCurrent().isEnabled();
  }

  @Override
  public final void setEnabled(boolean enabled) {
    // A selected button stays disabled even when the panel is enabled, which keeps the rule from
    // actionBtnRG and actionBtnIE.
    this.getBtnRG().setEnabled(!this.getBtnRG().isSelected() && enabled);
    this.getBtnIE().setEnabled(!this.getBtnIE().isSelected() && enabled);
    this.getCurrent().setEnabled(enabled);
  }

  public final String getText() {
    return this.getCurrent().getText();
  }

  /**
   * Text that passes Check.isRG for the current state goes to the RG card, and anything else goes
   * to the IE card. isEnabled is read after show, so it reflects the newly visible field. An empty
   * value only clears the field that is showing and leaves the card as it is.
   */
  public final void setText(String value) {
    if (Check.isNullOrEmpty(value)) {
      this.getCurrent().clear();
    } else {
      if (Check.isRG(value.trim(),
                     this.getUF())) {
        this.getPanel().show(I18NComponent.rg());
        this.getBtnRG().setSelected(true);
        this.getBtnRG().setEnabled(false);
        this.getBtnIE().setSelected(false);
        this.getBtnIE().setEnabled(this.isEnabled());
      } else {
        this.getPanel().show(I18NComponent.ie());
        this.getBtnRG().setSelected(false);
        this.getBtnRG().setEnabled(this.isEnabled());
        this.getBtnIE().setSelected(true);
        this.getBtnIE().setEnabled(false);
      }
      this.getCurrent().setText(value.trim());
    }
    // Reapplied because the branch above may have swapped which field is current.
    this.setAtributte(this.isAtributte());
    this.setIndex(this.getIndex());
    this.setRequired(this.isRequired());
    this.setRequiredBorderEnabled(this.isRequiredBorderEnabled());
  }

  /**
   * Returns the text for an RG, and the IE field's getIntValue result for an IE.
   */
  public final Object getValue() {
    if (this.getCurrent() instanceof RGField) {
      return this.getCurrent().getText();
    }
    return ((IEField) this.getCurrent()).getIntValue();
  }

  public final void setValue(Object value) {
    if (Check.isNullOrEmpty(value)) {
      this.getCurrent().clear();
    } else {
      if (Check.isRG(value.toString().trim(),
                     this.getUF())) {
        this.getPanel().show(I18NComponent.rg());
        this.getBtnRG().setSelected(true);
        this.getBtnRG().setEnabled(false);
        this.getBtnIE().setSelected(false);
        this.getBtnIE().setEnabled(this.isEnabled());
        this.getCurrent().setText(value.toString().trim());
      } else {
        // An Integer is used as is, and any other value is parsed from its text. Text that is
        // neither an RG nor a plain integer therefore throws NumberFormatException before any card
        // or button changes.
        int ieNumber = value instanceof Integer ? ((Integer) value).intValue() : Integer.parseInt(value.toString());
        this.getPanel().show(I18NComponent.ie());
        this.getBtnRG().setSelected(false);
        this.getBtnRG().setEnabled(this.isEnabled());
        this.getBtnIE().setSelected(true);
        this.getBtnIE().setEnabled(false);
        ((IEField) this.getCurrent()).setValue(Integer.valueOf(ieNumber));
      }
    }
    this.setAtributte(this.isAtributte());
    this.setIndex(this.getIndex());
    this.setRequired(this.isRequired());
    this.setRequiredBorderEnabled(this.isRequiredBorderEnabled());
  }

  @Override
  public void clear() {
    // Goes through setValue so the flags are reapplied to the current field after it is emptied.
    this.setValue(null);
  }

  @Override
  public int getIndex() {
    return this.index;
  }

  @Override
  public boolean isAtributte() {
    return this.atributte;
  }

  @Override
  public boolean isRequired() {
    return this.required;
  }

  @Override
  public boolean isRequiredBorderEnabled() {
    return this.requiredBorderEnabled;
  }

  @Override
  public void setAtributte(boolean atributte) {
    this.atributte = atributte;
    this.getCurrent().setAtributte(this.atributte);
  }

  @Override
  public void setIndex(int index) {
    this.index = index;
    this.getCurrent().setIndex(this.index);
  }

  /**
   * Acts only on the current field. A red border is drawn only when the border flag is on, and the
   * tooltip uses the current field's name. Turning required off restores the look and feel's
   * text-field border whatever the border flag says.
   */
  @Override
  public void setRequired(boolean required) {
    this.required = required;
    this.getCurrent().setRequired(this.required);
    if (required) {
      if (this.isRequiredBorderEnabled()) {
        this.getCurrent().setBorder(new LineBorder(Color.RED));
      }
      this.getCurrent().setToolTipText(I18NComponent.requiredField(this.getCurrent().getName()));
    } else {
      this.getCurrent().setBorder(UIManager.getBorder("FormattedTextField.border"));
      this.getCurrent().setToolTipText(null);
    }
  }

  @Override
  public void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
    this.requiredBorderEnabled = requiredBorderEnabled;
    this.getCurrent().setRequiredBorderEnabled(this.requiredBorderEnabled);
  }

  @Override
  public void focusGained(FocusEvent e) {
    this.getCurrent().requestFocusInWindow();
  }

  @Override
  public void focusLost(FocusEvent e) {
    // Losing focus passes it on from the visible field.
    this.getCurrent().transferFocus();
  }

}

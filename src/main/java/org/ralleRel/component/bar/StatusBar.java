/*
 * Builds a fixed, non-floatable status toolbar with a bevel border. It holds one panel whose
 * GridBagLayout lays eight components in a single row: the caps, num and scroll key labels, the
 * locale label, the message label, the timer, the progress bar and the operating system label.
 * Each component is created lazily by its getter on first call. getPanel calls every getter in
 * column order, so the constructor's initGUI is what first builds them. The setVisible methods
 * show or hide one component and write its width into the column-width array that the layout
 * reads.
 */
package org.ralleRel.component.bar;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JToolBar;

import org.ralleRel.border.BevelBorderFactory;
import org.ralleRel.border.EtchedBorderFactory;
import org.ralleRel.component.label.CapsLookKeyLabel;
import org.ralleRel.component.label.LocaleLabel;
import org.ralleRel.component.label.NumLookKeyLabel;
import org.ralleRel.component.label.OperatingSystemLabel;
import org.ralleRel.component.label.ScrollLookKeyLabel;
import org.ralleRel.component.label.TimerLabel;

public final class StatusBar
   extends JToolBar
{
   private static final long  serialVersionUID = 8039268911835570173L;
   /**
    * Minimum widths per grid column, in pixels: 0 caps, 1 num, 2 scroll, 3 locale, 4 message, 5
    * timer, 6 progress, 7 operating system. Timer and operating system start at 0 because those
    * labels start hidden. Each StatusBar has its own array.
    */
   private final int[]        columnWidths     = { 50, 50, 50, 50, 50, 0, 50, 0 };

   /**
    * Created once by getPanel and added to the toolbar in initGUI; null until then.
    */
   private JPanel              panel;

   /**
    * Each component field stays null until its getter first runs, and that getter is the only
    * place it is assigned; the getter returns the same instance on every later call.
    */
   private CapsLookKeyLabel    lblCapsLookKey;
   private NumLookKeyLabel     lblNumLookKey;
   private ScrollLookKeyLabel  lblScrollLookKey;
   private LocaleLabel         lblLocale;
   private JLabel              lblMessage;
   private JProgressBar        progressBar;
   private TimerLabel          lblTimer;
   private OperatingSystemLabel lblOperatingSystem;

   /**
    * The null resets repeat the fields' default values; lblMessage, lblTimer and
    * lblOperatingSystem also start null by default. initGUI must run after them because getPanel
    * depends on the getters seeing null in order to create each component.
    */
   public StatusBar()
   {
      this.panel = null;

      this.lblCapsLookKey = null;
      this.lblNumLookKey = null;
      this.lblScrollLookKey = null;
      this.lblLocale = null;
      this.progressBar = null;

      initGUI();
   }

   /**
    * On the first call this builds the panel and returns it; later calls return that same panel.
    * Each component goes in row 0 at a gridx equal to its index in columnWidths, and each gets a
    * 5-pixel right inset as a gap.
    */
   private JPanel getPanel()
   {
      if (this.panel == null)
      {
         GridBagLayout gridBagLayout = new GridBagLayout();
         // The layout holds a reference to this instance's own array, not a copy, so the
         // setVisible methods' later writes change the minimum column widths that GridBagLayout
         // uses on its next layout pass.
         gridBagLayout.columnWidths = columnWidths;
         // Two zero entries, so no row is given a minimum height.
         gridBagLayout.rowHeights = new int[2];
         // Only column 4, the message, has weight, so it takes all the spare horizontal width; the
         // other columns stay at the larger of their minimum and their component's size.
         gridBagLayout.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0 };
         gridBagLayout.rowWeights = new double[] { 0.0, Double.MIN_VALUE };

         this.panel = new JPanel();
         this.panel.setLayout(gridBagLayout);

         GridBagConstraints gridBagConstraints = new GridBagConstraints();
         gridBagConstraints.insets = new Insets(0, 0, 0, 5);
         gridBagConstraints.gridx = 0;
         gridBagConstraints.gridy = 0;
         this.panel.add(getLblCapsLookKey(), gridBagConstraints);

         gridBagConstraints = new GridBagConstraints();
         gridBagConstraints.insets = new Insets(0, 0, 0, 5);
         gridBagConstraints.gridx = 1;
         gridBagConstraints.gridy = 0;
         this.panel.add(getLblNumLookKey(), gridBagConstraints);

         gridBagConstraints = new GridBagConstraints();
         gridBagConstraints.insets = new Insets(0, 0, 0, 5);
         gridBagConstraints.gridx = 2;
         gridBagConstraints.gridy = 0;
         this.panel.add(getLblScrollLookKey(), gridBagConstraints);

         gridBagConstraints = new GridBagConstraints();
         gridBagConstraints.insets = new Insets(0, 0, 0, 5);
         gridBagConstraints.gridx = 3;
         gridBagConstraints.gridy = 0;
         this.panel.add(getLblLocale(), gridBagConstraints);

         gridBagConstraints = new GridBagConstraints();
         // HORIZONTAL fill lets the message label stretch across the extra width that its weighted
         // column receives.
         gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
         gridBagConstraints.insets = new Insets(0, 0, 0, 5);
         gridBagConstraints.gridx = 4;
         gridBagConstraints.gridy = 0;
         this.panel.add(getLblMessage(), gridBagConstraints);

         gridBagConstraints = new GridBagConstraints();
         // The timer, the progress bar and the operating system label are anchored EAST, so they
         // sit at the right edge of their cells when a cell is wider than the component.
         gridBagConstraints.anchor = GridBagConstraints.EAST;
         gridBagConstraints.insets = new Insets(0, 0, 0, 5);
         gridBagConstraints.gridx = 5;
         gridBagConstraints.gridy = 0;
         this.panel.add(getLblTimer(), gridBagConstraints);

         gridBagConstraints = new GridBagConstraints();
         gridBagConstraints.anchor = GridBagConstraints.EAST;
         gridBagConstraints.insets = new Insets(0, 0, 0, 5);
         gridBagConstraints.gridx = 6;
         gridBagConstraints.gridy = 0;
         this.panel.add(getProgressBar(), gridBagConstraints);

         gridBagConstraints = new GridBagConstraints();
         gridBagConstraints.anchor = GridBagConstraints.EAST;
         gridBagConstraints.insets = new Insets(0, 0, 0, 5);
         gridBagConstraints.gridx = 7;
         gridBagConstraints.gridy = 0;
         this.panel.add(getLblOperatingSystem(), gridBagConstraints);
      }
      return this.panel;
   }

   private void initGUI()
   {
      // setSize sets only the current bounds, not the preferred size that a parent's layout
      // manager normally uses.
      setSize(600, 30);

      setFloatable(false);
      setBorder(BevelBorderFactory.createLoweredBorder());

      // Calling getPanel here is the step that creates all eight components.
      add(getPanel());
   }

   public CapsLookKeyLabel getLblCapsLookKey()
   {
      if (this.lblCapsLookKey == null)
      {
         this.lblCapsLookKey = new CapsLookKeyLabel();
         this.lblCapsLookKey.setBorder(EtchedBorderFactory.createRaisedBorder());
      }
      return this.lblCapsLookKey;
   }

   public LocaleLabel getLblLocale()
   {
      if (this.lblLocale == null)
      {
         this.lblLocale = new LocaleLabel();
         this.lblLocale.setBorder(EtchedBorderFactory.createRaisedBorder());
      }
      return this.lblLocale;
   }

   /**
    * The anonymous subclass copies every setText value into the tooltip, so the full message can
    * be read on hover when the column is too narrow. setMessage and appendInMessage both pass
    * through this override.
    */
   public JLabel getLblMessage()
   {
      if (this.lblMessage == null)
      {
         this.lblMessage = new JLabel() {
            private static final long serialVersionUID = 3818179565426088703L;

            @Override
            public void setText(String text)
            {
               super.setText(text);
               super.setToolTipText(text);
            }
         };
         this.lblMessage.setBorder(EtchedBorderFactory.createRaisedBorder());
         // The 100-pixel minimum and preferred widths are wider than column 4's 50-pixel minimum,
         // so the message column is at least 100 pixels wide plus its inset.
         this.lblMessage.setMinimumSize(new Dimension(100, 20));
         this.lblMessage.setPreferredSize(new Dimension(100, 25));
      }
      return this.lblMessage;
   }

   public NumLookKeyLabel getLblNumLookKey()
   {
      if (this.lblNumLookKey == null)
      {
         this.lblNumLookKey = new NumLookKeyLabel();
         this.lblNumLookKey.setBorder(EtchedBorderFactory.createRaisedBorder());
      }
      return this.lblNumLookKey;
   }

   /**
    * Starts hidden, which matches the 0 that columnWidths holds for column 7.
    */
   public OperatingSystemLabel getLblOperatingSystem()
   {
      if (this.lblOperatingSystem == null)
      {
         this.lblOperatingSystem = new OperatingSystemLabel();
         this.lblOperatingSystem.setBorder(EtchedBorderFactory.createRaisedBorder());
         this.lblOperatingSystem.setVisible(false);
      }
      return this.lblOperatingSystem;
   }

   public ScrollLookKeyLabel getLblScrollLookKey()
   {
      if (this.lblScrollLookKey == null)
      {
         this.lblScrollLookKey = new ScrollLookKeyLabel();
         this.lblScrollLookKey.setBorder(EtchedBorderFactory.createRaisedBorder());
      }
      return this.lblScrollLookKey;
   }

   /**
    * Starts hidden, which matches the 0 that columnWidths holds for column 5.
    */
   public TimerLabel getLblTimer()
   {
      if (this.lblTimer == null)
      {
         this.lblTimer = new TimerLabel();
         this.lblTimer.setBorder(EtchedBorderFactory.createRaisedBorder());
         this.lblTimer.setVisible(false);
      }
      return this.lblTimer;
   }
   
   public JProgressBar getProgressBar()
   {
      if (this.progressBar == null)
      {
         this.progressBar = new JProgressBar();
         // The 100-pixel minimum width is larger than column 6's 50-pixel minimum, so the wider
         // value applies.
         this.progressBar.setMinimumSize(new Dimension(100, 15));
         this.progressBar.setBorder(EtchedBorderFactory.createRaisedBorder());
      }
      return this.progressBar;
   }

   /**
    * Reads the current text, concatenates, and sets the result, so the tooltip is updated too. A
    * null value throws NullPointerException from concat. So does a null current text left by
    * setMessage(null).
    */
   public void appendInMessage(String value)
   {
      getLblMessage().setText(getLblMessage().getText().concat(value));
   }

   public void setMessage(String value)
   {
      getLblMessage().setText(value);
   }

   /**
    * Every setVisible method follows the same pattern: it sets visibility, then writes either the
    * component's current width or 0 into its column slot. getWidth is the width from the last
    * layout pass. For example, showing a caps label last laid out at 60 pixels makes 60 the
    * minimum for column 0, while hiding it sets 0.
    */
   public void setVisibleCapsLookKeyLabel(boolean visible)
   {
      getLblCapsLookKey().setVisible(visible);
      columnWidths[0] = visible ? getLblCapsLookKey().getWidth() : 0;
   }

   public void setVisibleNumLookKeyLabel(boolean visible)
   {
      getLblNumLookKey().setVisible(visible);
      columnWidths[1] = visible ? getLblNumLookKey().getWidth() : 0;
   }

   public void setVisibleScrollLookKeyLabel(boolean visible)
   {
      getLblScrollLookKey().setVisible(visible);
      columnWidths[2] = visible ? getLblScrollLookKey().getWidth() : 0;
   }

   public void setVisibleLocaleLabel(boolean visible)
   {
      getLblLocale().setVisible(visible);
      columnWidths[3] = visible ? getLblLocale().getWidth() : 0;
   }

   public void setVisibleMessageLabel(boolean visible)
   {
      getLblMessage().setVisible(visible);
      columnWidths[4] = visible ? getLblMessage().getWidth() : 0;
   }

   public void setVisibleTimerLabel(boolean visible)
   {
      getLblTimer().setVisible(visible);
      columnWidths[5] = visible ? getLblTimer().getWidth() : 0;
   }

   public void setVisibleProgressBar(boolean visible)
   {
      getProgressBar().setVisible(visible);
      columnWidths[6] = visible ? getProgressBar().getWidth() : 0;
   }

   public void setVisibleOperatingSystemLabel(boolean visible)
   {
      getLblOperatingSystem().setVisible(visible);
      columnWidths[7] = visible ? getLblOperatingSystem().getWidth() : 0;
   }
}

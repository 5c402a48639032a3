/*
 * Shows an image in a scrolling ImagePanel, with a status toolbar below that gives the mouse
 * position over the image, the image panel's preferred size and a progress bar. Every constructor
 * chains to the (ImageIcon, boolean) one, which records whether the toolbar is shown, loads the
 * image and then builds the layout. The child components are created lazily by their getters and
 * reused afterwards. Required-field state is kept on this panel, which then draws a red border and
 * a required tool tip.
 */
package org.ralleRel.component.panel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.image.ImageUtil;
import org.jxUtils.validate.Check;

public class ImageCustomPanel extends JPanel implements JXComponent, Cleanable {
	
	private static final long serialVersionUID = 7695217548804380522L;

	/**
	 * Only stored and returned here; nothing in this class reads it otherwise.
	 */
	private boolean atributte = true;
	
	private boolean required = false;
	
	private boolean requiredBorderEnabled = true;
	
	/**
	 * Defaults to -1 and is only stored and returned by this class.
	 */
	private int index = -1;
	
	private ImageScrollPanel imageScrollPanel;
	
	private JToolBar pnlStatus;
	
	private JLabel lblPoint;
	
	private JLabel lblDimension;
	
	private Component hgStatus;
	
	private JProgressBar progressBar;
	
	/**
	 * Read once, when getPnlStatus first builds the toolbar, so it must be set before initGUI
	 * runs.
	 */
	private boolean showStatusPanel = true;

	public ImageCustomPanel() {
		this(true);
	}
	
	public ImageCustomPanel(boolean showStatusPanel) {
		// Without an image, a 1×1 image from ImageUtil is shown so the scroll panel always has
		// content.
		this(new ImageIcon(ImageUtil.newImage(1, 1)), showStatusPanel);
	}
	
	public ImageCustomPanel(ImageIcon image) {
		this(image, true);
	}
	
	public ImageCustomPanel(ImageIcon image, boolean showStatusPanel) {
		// Assigned before initGUI because getPnlStatus uses it to set the toolbar's visibility.
		this.showStatusPanel = showStatusPanel;
		getImageScrollPanel().setImage(image);
		initGUI();
	}
	
	private void initGUI() {
		
		setLayout(new BorderLayout());
		add(getImageScrollPanel(), BorderLayout.CENTER);
		add(getPnlStatus(), BorderLayout.SOUTH);
		
		// The size is taken once here, after the image was set, so later setImage calls leave the
		// dimension label unchanged; a preferred size of 640.0 by 480.0 is truncated to the text
		// [640, 480].
		Dimension dimension = getImagePanel().getPreferredSize();
		
		getLblDimension().setText(
				new StringBuilder()
				.append("[")
				.append((int) dimension.getWidth())
				.append(", ")
				.append((int) dimension.getHeight())
				.append("]")
				.toString());
		
		// Mouse coordinates come from the image panel itself, so they are in its own pixel space:
		// a move at x 12, y 34 shows [12, 34].
		getImagePanel().addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent mouseEvent) {
				getLblPoint().setText(new StringBuilder()
				.append("[")
				.append(mouseEvent.getX())
				.append(", ")
				.append(mouseEvent.getY())
				.append("]")
				.toString());
			}
		});
		
	}
	

	public final byte[] getByteArray() {
		return getImagePanel().getByteArray();
	}
	
	/**
	 * Horizontal glue between the labels and the progress bar absorbs spare width, pushing the
	 * progress bar to the right end of the toolbar.
	 */
	public Component getHgStatus() {
		if(hgStatus == null){
			hgStatus = Box.createHorizontalGlue();
		}
		return hgStatus;
	}
	
	public ImageIcon getImage() {
		return getImagePanel().getImage();
	}

	public ImagePanel getImagePanel() {
		return getImageScrollPanel().getImagePanel();
	}
	
	public ImageScrollPanel getImageScrollPanel() {
		if(imageScrollPanel == null){
			imageScrollPanel = new ImageScrollPanel();
		}
		return imageScrollPanel;
	}
	
	public int getIndex() {
		return index;
	}
	
	public JLabel getLblDimension() {
		if(lblDimension == null){
			lblDimension = new JLabel("[0, 0]");
			lblDimension.setToolTipText("[Width, Height]");
		}
		return lblDimension;
	}
	
	public JLabel getLblPoint() {
		if(lblPoint == null){
			lblPoint = new JLabel("[0, 0]");
			lblPoint.setToolTipText("[X, Y]");
		}
		return lblPoint;
	}
	
	/**
	 * Built on first use with the point label, dimension label, glue and progress bar, in that
	 * left-to-right order; its visibility is fixed from showStatusPanel at creation.
	 */
	public JToolBar getPnlStatus() {
		if(pnlStatus == null){
			pnlStatus = new JToolBar();
			pnlStatus.setFloatable(false);
			pnlStatus.setMargin(new Insets(5, 5, 0, 5));
			pnlStatus.setPreferredSize(new Dimension(30, 30));
			
			pnlStatus.add(getLblPoint());
			pnlStatus.add(getLblDimension());
			pnlStatus.add(getHgStatus());
			pnlStatus.add(getProgressBar());
			pnlStatus.setVisible(showStatusPanel);
		}
		return pnlStatus;
	}
	
	public JProgressBar getProgressBar() {
		if(progressBar == null){
			progressBar = new JProgressBar();
			// Caps the bar at 150 by 15 so the toolbar does not stretch it across the free width.
			progressBar.setMaximumSize(new Dimension(150, 15));
		}
		return progressBar;
	}

	public boolean isAtributte() {
		return atributte;
	}
	
	public boolean isRequired() {
		return required;
	}
	
	public boolean isRequiredBorderEnabled() {
		return requiredBorderEnabled;
	}
	
	public void setAtributte(boolean atributte) {
		this.atributte = atributte;
	}
	
	public final void setImage(byte[] dataByte) {
		getImagePanel().setImage(dataByte);
	}
	
	public final void setImage(byte[] dataByte, boolean adjustingScale) {
		getImagePanel().setImage(dataByte, adjustingScale);
	}
	
	public final void setImage(ImageIcon imageIcon) {
		getImagePanel().setImage(imageIcon);
	}
	
	public final void setImage(ImageIcon imageIcon, boolean adjustingScale) {
		getImagePanel().setImage(imageIcon, adjustingScale);
	}
	
	public final void setImage(ImageIcon imageIcon, double newScale) {
		getImagePanel().setImage(imageIcon, newScale);
	}
	
	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * Reapplies the required state so the tool tip shows the new name when the panel is required.
	 */
	public void setName(String name) {
		super.setName(name);
		setRequired(isRequired());
	}

	/**
	 * Unlike the border, the tool tip is set whenever required is true; a null or blank name gives
	 * the generic message.
	 */
	public void setRequired(boolean required) {
		this.required = required;
		if(required){
			if(isRequiredBorderEnabled()){
				setBorder(new LineBorder(Color.RED));
			}
			if(Check.isNullOrAbsoluteEmpty(getName())){
				setToolTipText(I18NComponent.requiredThis());
			}else{
				setToolTipText(I18NComponent.requiredField(getName()));
			}
		}else{
			// Turning required off always restores the look-and-feel panel border and removes the
			// tool tip, even if no red border was drawn.
			setBorder(UIManager.getBorder("Panel.border"));
			setToolTipText(null);
		}
	}

	public void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
		this.requiredBorderEnabled = requiredBorderEnabled;
	}
	

	/**
	 * The cast selects the setImage(ImageIcon) overload, since a bare null would be ambiguous with
	 * setImage(byte[]).
	 */
	public void clear() {
		setImage((ImageIcon) null);
	}

}

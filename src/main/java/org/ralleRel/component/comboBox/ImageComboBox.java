package org.ralleRel.component.comboBox;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.ImageIcon;

import org.ralleRel.component.comboBox.cellRenderer.IconListRenderer;

/**
 * The <b>ImageComboBox</b> displays images.
 * 
 * @see ComboBox
 * @see IconListRenderer
 */
public class ImageComboBox extends ComboBox<ImageIcon> {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = -3554854222509490107L;

	/**
	 * This constructs a ImageComboBox with a default data model. The default data model
	 * is an empty list of objects.
	 */
	public ImageComboBox() {
		// Empty model; the icon renderer still applies to items added later.
		initGUI();
	}

	/**
	 * This constructs a ImageComboBox using an array of {@link BufferedImage}.
	 * 
	 * <ul>
	 * 		<li>The {@code bufferedImages} is an array of <b>BufferedImage</b>.
	 * </ul>
	 * 
	 * @param bufferedImages The array of images.
	 */
	public ImageComboBox(BufferedImage[] bufferedImages) {
		// A BufferedImage[] is an Image[], so the cast only picks the Image[] overload; nothing is
		// copied or converted here.
		this((Image[]) bufferedImages);
	}

	/**
	 * This constructs a ImageComboBox that use an existing {@link ComboBoxModel}
	 * and sets the custom renderer for the pop up menu.
	 *
	 * <ul>
	 * 		<li>The {@code aModel} object is an existing ComboBoxModel. This object 
	 * 		provides the displayed items in the combo box pop up menu.
	 * </ul>
	 *
	 * @param aModel The combo box model.
	 */
	public ImageComboBox(ComboBoxModel<ImageIcon> aModel) {
		super(aModel);
		initGUI();
	}

	/**
	 * This constructs a ImageComboBox containing the specified array of
	 * {@link Image}.
	 * 
	 * <ul>
	 * 		<li>The {@code images} object is an array of objects type {@link Image} to 
	 * 		insert into the combo box model.
	 * </ul>
	 * 
	 * @param images The array of images.
	 */
	public ImageComboBox(Image[] images) {
		// toImageIconList is static because it runs inside the super call, before the instance
		// exists.
		super(toImageIconList(images));
		initGUI();
	}

	/**
	 * This constructs a ImageComboBox containing the specified array of elements.
	 * 
	 * <ul>
	 * 		<li>The {@code items} object is an array of objects to insert into the combo
	 * 		box model.
	 * </ul>
	 * 
	 * @param items an array of objects to be added to the {@link ComboBoxModel}.
	 */
	public ImageComboBox(ImageIcon[] items) {
		super(items);
		initGUI();
	}

	/**
	 * This constructs a ImageComboBox containing the specified list of elements.
	 * 
	 * <ul>
	 * 		<li>The {@code items} object is a list of objects to be added to the {@link
	 *      ComboBoxModel}.
	 * </ul>
	 * 
	 * @param items The list of items to be loaded into the combo box.
	 */
	public ImageComboBox(List<ImageIcon> items) {
		// Copied via ComboBox(Collection); later changes to the list are not shown.
		super(items);
		initGUI();
	}

	/**
	 * This constructs a ImageComboBox containing the specified vector of elements.
	 * 
	 * <ul>
	 * 		<li>The {@code items} object is a vector of objects to be added to the ComboBoxModel.
	 * </ul>
	 * 
	 * @param items The vector of items to be loaded into the combo box.
	 */
	public ImageComboBox(Vector<ImageIcon> items) {
		// Also copied via ComboBox(Collection); the caller's vector is not the model.
		super(items);
		initGUI();
	}

	/**
	 * This method allows us to convert a {@link Image} in {@link ImageIcon}.
	 * 
	 * @param images {@link Image}.
	 * 
	 * @return {@link List} of {@link ImageIcon}.
	 */
	private static List<ImageIcon> toImageIconList(Image[] images) {
		List<ImageIcon> imageIcons = new ArrayList<ImageIcon>();
		for (Image image : images) {
			// Wraps each image in order; ComboBox(Collection) then copies the list into a Vector.
			imageIcons.add(new ImageIcon(image));
		}
		return imageIcons;
	}

	/*
	 * Initialize the GUI.
	 */
	private void initGUI() {
		// Runs after super in every constructor, so all items use the icon renderer.
		this.setRenderer(new IconListRenderer());
	}
}

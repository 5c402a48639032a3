package org.ralleRel.component.label;

import java.awt.Dimension;

import javax.swing.JLabel;

import org.jxUtils.system.NetworkUtil;

/**
 * A {@code JLabel} component to show the Mac Address. This component calls the
 * method {@code NetworkUtil.getMACAddress()} on your constructor to get the
 * Mac Address.
 */
public class MACAddressLabel extends JLabel {

	private static final long serialVersionUID = 3208138357037848114L;

	/**
	 * Define the {@code JLabel} text to Mac Address, call the
	 * {@code super.setPreferredSize(Dimension)} with 100x25 dimension set
	 * horizontal alignment to {@code SwingConstants.CENTER}, using the method
	 * {@code super.setHorizontalAlignment(int alignment)}.
	 */
	public MACAddressLabel() {
		initGUI();
	}

	private void initGUI() {
		// The text comes from NetworkUtil, not from any argument.
		setText(NetworkUtil.getMACAddress());
		setPreferredSize(new Dimension(100, 25));
		setHorizontalAlignment(CENTER);
	}

	/**
	 * Set the text to Mac Address calling the method
	 * {@code super.setText(NetworkUtil.getMACAddress())}.
	 */
	@Override
	public void setText(String text) {
		// The argument is ignored. Every setText call queries NetworkUtil again, so the text can
		// only ever be the MAC address.
		super.setText(NetworkUtil.getMACAddress());
	}
}

package org.ralleRel.component.label;

import java.awt.Dimension;

import javax.swing.JLabel;

import org.jxUtils.system.NetworkUtil;

/**
 * A {@code JLabel} component to show the Host Address. This component calls the
 * method {@code NetworkUtil.getHostAddress()} on your constructor to get the
 * Host Address.
 */
public class HostAddressLabel extends JLabel {

	private static final long serialVersionUID = 5306406033103516935L;

	/**
	 * Define the {@code JLabel} text to Host Address, call the
	 * {@code super.setPreferredSize(Dimension)} with 100x25 dimension set
	 * horizontal alignment to {@code SwingConstants.CENTER}, using the method
	 * {@code super.setHorizontalAlignment(int alignment)}. 
	 */
	public HostAddressLabel() {
		// The text comes from NetworkUtil, not from any argument.
		initGUI();
	}

	private void initGUI() {
		setText(NetworkUtil.getHostAddress());
		setPreferredSize(new Dimension(100, 25));
		setHorizontalAlignment(CENTER);
	}

	/**
	 * Set the text to Host Address calling the method
	 * {@code super.setText(NetworkUtil.getHostAddress())}.
	 */
	@Override
	public void setText(String text) {
		// The argument is ignored. Every setText call, including the one in initGUI, queries
		// NetworkUtil again, so the text can only ever be the host address.
		super.setText(NetworkUtil.getHostAddress());
	}
}

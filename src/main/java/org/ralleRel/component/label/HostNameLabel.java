package org.ralleRel.component.label;

import java.awt.Dimension;

import javax.swing.JLabel;

import org.jxUtils.system.NetworkUtil;

/**
 * A {@code JLabel} component to show the Host Name. This component calls the
 * method {@code NetworkUtil.getHostName()} on your constructor to get the Host
 * Name.
 */
public class HostNameLabel extends JLabel {

	private static final long serialVersionUID = 4307929148576264379L;

	/**
	 * Define the {@code JLabel} text to Host Name, call the
	 * {@code super.setPreferredSize(Dimension)} with 100x25 dimension set
	 * horizontal alignment to {@code SwingConstants.CENTER}, using the method
	 * {@code super.setHorizontalAlignment(int alignment)}.
	 */
	public HostNameLabel() {
		initGUI();
	}

	private void initGUI() {
		// The text comes from NetworkUtil, not from any argument.
		setText(NetworkUtil.getHostName());
		setPreferredSize(new Dimension(100, 25));
		setHorizontalAlignment(CENTER);
	}

	/**
	 * Set the text to Host Name calling the method
	 * {@code super.setText(NetworkUtil.getHostName())}.
	 */
	@Override
	public void setText(String text) {
		// The argument is ignored. Every setText call queries NetworkUtil again, so the text can
		// only ever be the host name.
		super.setText(NetworkUtil.getHostName());
	}
}

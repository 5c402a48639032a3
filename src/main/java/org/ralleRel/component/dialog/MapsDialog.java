/*
 * Shows a modal window with a map of one latitude and longitude pair, plus a toolbar button that
 * closes the window and opens the same place in the default browser. The coordinates are stored in
 * fields before the components are built, because the title, the map panel and the browser address
 * all read them.
 */
package org.ralleRel.component.dialog;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;

import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.ralleRel.component.button.GoToNextButton;
import org.ralleRel.component.panel.MapsPanel;

public class MapsDialog extends Dialog {
	private static final long serialVersionUID = 8891145767076625872L;

	private JToolBar toolBar;
	private GoToNextButton btnGoToGoogleMaps;
	private MapsPanel mapsPanel;

	private float latitude = 0F;
	private float longitude = 0F;

	/**
	 * Instancia uma nova janela.
	 */
	public MapsDialog(final java.awt.Dialog owner, final float[] latitudeLongitude) {
		// The array needs at least two entries, latitude at index 0 and longitude at index 1; a
		// shorter array throws ArrayIndexOutOfBoundsException.
		this(owner, latitudeLongitude[0], latitudeLongitude[1]);
	}

	/**
	 * Instancia uma nova janela.
	 */
	public MapsDialog(final java.awt.Dialog owner, final float latitude, final float longitude) {
		super(owner);
		this.latitude = latitude;
		this.longitude = longitude;
		// Runs after the fields are set, since getMapsPanel builds the panel from them.
		initGUI();
	}

	/**
	 * Inicia os componentes da janela.
	 */
	private void initGUI() {
		add(getToolBar(), BorderLayout.NORTH);
		add(getMapsPanel(), BorderLayout.CENTER);

		// For example, latitude -23.5 and longitude -46.6 give the title "Map -23.5, -46.6".
		setTitle(new StringBuilder("Map ").append(latitude).append(", ").append(longitude).toString());
		showExitQuestion(false);
		setSize(415, 395);
		setModal(true);
		centralize();
	}

	public JToolBar getToolBar() {
		if (toolBar == null) {
			toolBar = new JToolBar();
			toolBar.setFloatable(false);
			toolBar.add(getBtnGoToGoogleMaps());
		}
		return toolBar;
	}

	public GoToNextButton getBtnGoToGoogleMaps() {
		if (btnGoToGoogleMaps == null) {
			btnGoToGoogleMaps = new GoToNextButton();
			// The height is read before the text is set, so the button keeps its current height.
			btnGoToGoogleMaps.setSize(200, btnGoToGoogleMaps.getHeight());
			btnGoToGoogleMaps.setText("Abrir Mapa no Navegardo");
			btnGoToGoogleMaps.setToolTipText("Abrir o Mapa no Navegardo de Internet");
			btnGoToGoogleMaps.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							dispose();
							try {
								// The panel's string form of the coordinates fills the place
								// segment, while the raw floats follow "/@".
								final String[] latitudeLongitudeS = getMapsPanel().getLatitudeLongitudeS();
								Desktop.getDesktop().browse(new URI(new StringBuilder()
										.append("https://www.google.com.br/maps/place/")
										.append(latitudeLongitudeS[0])
										.append("+")
										.append(latitudeLongitudeS[1])
										.append("/@")
										.append(latitude)
										.append(",")
										.append(longitude)
										.append(",18z/data=!4m2!3m1!1s0x0:0x0")
										.toString()));
							} catch (Throwable th) {
								// Any failure, such as a malformed URI or a desktop without browse
								// support, is shown in a dialog and not passed on.
								ExceptionDialog.showMessage(th);
							}
						}
					});
				}
			});
		}
		return btnGoToGoogleMaps;
	}

	public MapsPanel getMapsPanel() {
		if (mapsPanel == null) {
			// Built once from the constructor's coordinates and reused, even after dispose.
			mapsPanel = new MapsPanel(latitude, longitude);
		}
		return mapsPanel;
	}
}

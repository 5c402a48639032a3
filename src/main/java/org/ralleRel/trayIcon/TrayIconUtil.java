package org.ralleRel.trayIcon;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Arrays;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NSystem;

/**
 * Utilitário para manutenção da bandeja de icones do sistema.
 */
public class TrayIconUtil {
    
    /**
     * Set only by the two full constructors, which throw instead of leaving it null, so it is
     * non-null on every constructed instance.
     */
    private SystemTray systemTray = null;

    /**
     * The icon this instance added to the tray.
     */
    private TrayIcon trayIcon = null;

    /**
     * Cria um TrayIcon com a imagem informada.
     *
     * @throws Exception Se o TrayIcon não for suportado pelo sistema.
     */
    public TrayIconUtil(final Image imageIcon) throws Exception, AWTException {
        this(imageIcon, null);
    }

    /**
     * Cria um TrayIcon com a imagem informada.
     *
     * @param tooltipText O tooltip que será mostrado no TrayIcon.
     * @throws Exception Se o TrayIcon não for suportado pelo sistema.
     */
    public TrayIconUtil(final Image imageIcon, final String tooltipText) throws Exception, AWTException {
        this(null, imageIcon, tooltipText);
    }

    /**
     * Cria um TrayIcon com a imagem informada.
     *
     * @throws Exception Se o TrayIcon não for suportado pelo sistema.
     */
    public TrayIconUtil(final ImageIcon imageIcon) throws Exception, AWTException {
        // getImage runs before the delegated constructor, so a null ImageIcon fails with
        // NullPointerException before the tray is checked.
        this(imageIcon.getImage(), null);
    }

    /**
     * Cria um TrayIcon com a imagem informada.
     *
     * @param tooltipText O tooltip que será mostrado no TrayIcon.
     * @throws Exception Se o TrayIcon não for suportado pelo sistema.
     */
    public TrayIconUtil(final ImageIcon imageIcon, final String tooltipText) throws Exception, AWTException {
        this(null, imageIcon.getImage(), tooltipText);
    }

    /**
     * Cria um TrayIcon com a imagem informada.
     *
     * @param popupMenu O popup menu que será mostrado ao clicar no icone.
     * @param imagem A imagem padrão do icone.
     * @param tooltipText O tooltip que será mostrado no TrayIcon.
     * @throws Exception Se o TrayIcon não for suportado pelo sistema.
     */
    public TrayIconUtil(final PopupMenu popupMenu, final Image imagem, final String tooltipText) throws Exception, AWTException {
        this(popupMenu, imagem, tooltipText, null);
    }

    /**
     * Cria um TrayIcon com a imagem informada.
     *
     * @param popupMenu O popup menu que será mostrado ao clicar no icone.
     * @param imagem A imagem padrão do icone.
     * @param tooltipText O tooltip que será mostrado no TrayIcon.
     * @param mouseListener O listener do mouse, também é possivel utilizar o
     * {@link TrayIconUtil#addMouseListener(java.awt.event.MouseListener)
     * addMouseListener}
     * @throws Exception Se o TrayIcon não for suportado pelo sistema.
     */
    public TrayIconUtil(final PopupMenu popupMenu, final Image imagem, final String tooltipText, final MouseListener mouseListener) throws Exception, AWTException {
        this(popupMenu, imagem, tooltipText, mouseListener, null);
    }

    /**
     * Cria um TrayIcon com a imagem informada.
     *
     * @param popupMenu O popup menu que será mostrado ao clicar no icone.
     * @param imagem A imagem padrão do icone.
     * @param tooltipText O tooltip que será mostrado no TrayIcon.
     * @param mouseListener O listener do mouse, também é possivel utilizar o
     * {@link TrayIconUtil#addMouseListener(java.awt.event.MouseListener)
     * addMouseListener}
     * @param mouseMotionListener O listener do movimento do mouse, também é
     * possivel utilizar o
     * {@link TrayIconUtil#addMouseMotionListener(java.awt.event.MouseMotionListener)
     * addMouseMotionListener}
     * @throws Exception Se o TrayIcon não for suportado pelo sistema.
     */
    public TrayIconUtil(final PopupMenu popupMenu, final Image imagem, final String tooltipText, final MouseListener mouseListener, final MouseMotionListener mouseMotionListener) throws Exception, AWTException {
        // getSystemTray throws UnsupportedOperationException where the tray is not supported. This
        // check replaces that with an Exception carrying the localized message.
        if (SystemTray.isSupported()) {
            systemTray = SystemTray.getSystemTray();

            // A null image makes the TrayIcon constructor throw IllegalArgumentException before
            // anything is added. add throws AWTException when the desktop offers no tray. In both
            // cases no instance is created.
            trayIcon = new TrayIcon(imagem, tooltipText, popupMenu);
            getSystemTray().add(trayIcon);
            // Scales the image to fit the tray slot, so images of any size can be passed.
            getTrayIcon().setImageAutoSize(true);
            // Null listeners, as passed by the shorter constructors, are ignored by TrayIcon
            // without an exception.
            getTrayIcon().addMouseListener(mouseListener);
            getTrayIcon().addMouseMotionListener(mouseMotionListener);
        } else {
            throw new Exception(I18NSystem.notSupportedSystemTrayIcon());
        }
    }

    /**
     * Cria um TrayIcon com a imagem informada.
     *
     * @param popupMenu O popup menu que será mostrado ao clicar no icone.
     * @param imagem A imagem padrão do icone.
     * @param tooltipText O tooltip que será mostrado no TrayIcon.
     * @throws Exception Se o TrayIcon não for suportado pelo sistema.
     */
    public TrayIconUtil(final PopupMenu popupMenu, final ImageIcon imagem, final String tooltipText) throws Exception, AWTException {
        // getImage runs first, so a null ImageIcon fails with NullPointerException before the tray
        // is checked.
        this(popupMenu, imagem.getImage(), tooltipText, null);
    }

    /**
     * Cria um TrayIcon com a imagem informada.
     *
     * @param popupMenu O popup menu que será mostrado ao clicar no icone.
     * @param imagem A imagem padrão do icone.
     * @param tooltipText O tooltip que será mostrado no TrayIcon.
     * @param mouseListener O listener do mouse, também é possivel utilizar o
     * {@link TrayIconUtil#addMouseListener(java.awt.event.MouseListener)
     * addMouseListener}
     * @throws Exception Se o TrayIcon não for suportado pelo sistema.
     */
    public TrayIconUtil(final PopupMenu popupMenu, final ImageIcon imagem, final String tooltipText, final MouseListener mouseListener) throws Exception, AWTException {
        this(popupMenu, imagem.getImage(), tooltipText, mouseListener, null);
    }

    /**
     * Cria um TrayIcon com a imagem informada.
     *
     * @param popupMenu O popup menu que será mostrado ao clicar no icone.
     * @param imagem A imagem padrão do icone.
     * @param tooltipText O tooltip que será mostrado no TrayIcon.
     * @param mouseListener O listener do mouse, também é possivel utilizar o
     * {@link TrayIconUtil#addMouseListener(java.awt.event.MouseListener)
     * addMouseListener}
     * @param mouseMotionListener O listener do movimento do mouse, também é
     * possivel utilizar o
     * {@link TrayIconUtil#addMouseMotionListener(java.awt.event.MouseMotionListener)
     * addMouseMotionListener}
     * @throws Exception Se o TrayIcon não for suportado pelo sistema.
     */
    public TrayIconUtil(final PopupMenu popupMenu, final ImageIcon imagem, final String tooltipText, final MouseListener mouseListener, final MouseMotionListener mouseMotionListener) throws Exception, AWTException {
        if (SystemTray.isSupported()) {
            systemTray = SystemTray.getSystemTray();

            // Repeats the steps of the Image constructor as a separate body, so any change there
            // must be made here as well.
            trayIcon = new TrayIcon(imagem.getImage(), tooltipText, popupMenu);
            getSystemTray().add(trayIcon);
            getTrayIcon().setImageAutoSize(true);
            getTrayIcon().addMouseListener(mouseListener);
            getTrayIcon().addMouseMotionListener(mouseMotionListener);
        } else {
            throw new Exception(I18NSystem.notSupportedSystemTrayIcon());
        }
    }

    /**
     * Adiciona um {@link ActionListener} para o {@link TrayIcon}.
     *
     * @param actionListener O listener que será adicionado.
     */
    public final void addActionListener(final ActionListener actionListener) {
        // This becomes a silent no-op if the icon has been removed from the tray elsewhere.
        if (getTrayIcon() != null) {
            getTrayIcon().addActionListener(actionListener);
        }
    }

    /**
     * Adiciona um {@link MouseListener} para o {@link TrayIcon}.
     *
     * @param mouseListener O listener que será adicionado.
     */
    public final void addMouseListener(final MouseListener mouseListener) {
        if (getTrayIcon() != null) {
            getTrayIcon().addMouseListener(mouseListener);
        }
    }

    /**
     * Adiciona um {@link MouseMotionListener} para o {@link TrayIcon}.
     *
     * @param mouseMotionListener O listener que será adicionado.
     */
    public final void addMouseMotionListener(final MouseMotionListener mouseMotionListener) {
        if (getTrayIcon() != null) {
            getTrayIcon().addMouseMotionListener(mouseMotionListener);
        }
    }

    /**
     * Retorna a imagem padrão.
     *
     * @return A imagem padrão do TrayIcon.
     */
    public final Image getIcon() {
        // Null when no icon is in the tray.
        Image image = null;

        if (getTrayIcon() != null) {
            image = getTrayIcon().getImage();
        }

        return image;
    }

    /**
     * Retorna a lista de mouse listeners.
     *
     * @return A lista de mouse listeners.
     */
    public final MouseListener[] getMouseListener() {
        // Returns an empty array, never null, when no icon is in the tray.
        MouseListener[] mouseListener = new MouseListener[0];

        if (getTrayIcon() != null) {
            mouseListener = getTrayIcon().getMouseListeners();
        }

        return mouseListener;
    }

    /**
     * Retorna a lista de mouse motion listeners.
     *
     * @return A lista de mouse motion listeners.
     */
    public final MouseMotionListener[] getMouseMotionListener() {
        MouseMotionListener[] mouseMotionListener = new MouseMotionListener[0];

        if (getTrayIcon() != null) {
            mouseMotionListener = getTrayIcon().getMouseMotionListeners();
        }

        return mouseMotionListener;
    }

    /**
     * Retorna o PopupMenu do TrayIcon.
     *
     * @return O PopupMenu do TrayIcon.
     */
    public final PopupMenu getPopupMenu() {
        PopupMenu popupMenu = null;

        if (getTrayIcon() != null) {
            popupMenu = getTrayIcon().getPopupMenu();
        }

        return popupMenu;
    }

    /**
     * Retorna o {@link SystemTray}.
     *
     * @return o {@link SystemTray}.
     */
    public final SystemTray getSystemTray() {
        return systemTray;
    }

    /**
     * Retorna o texto do tooltip do TrayIcon.
     *
     * @return O texto do tooltip.
     */
    public final String getTooltip() {
        String sTooltip = null;

        if (getTrayIcon() != null) {
            sTooltip = getTrayIcon().getToolTip();
        }

        return sTooltip;
    }

    /**
     * Retorna o {@link TrayIcon}.
     *
     * @return o {@link TrayIcon}.
     */
    public final TrayIcon getTrayIcon() {
        TrayIcon trayIcon = null;

        // The icon created by the constructor, while it is still in the tray; the tray is shared
        // by every instance of this class and by any other code.
        if (Arrays.asList(getSystemTray().getTrayIcons()).contains(this.trayIcon)) {
            trayIcon = this.trayIcon;
        }

        return trayIcon;
    }

    /**
     * Define uma nova imagem para o TrayIcon.
     *
     * @param imagem A nova imagem para o TrayIcon.
     */
    public final void setIcon(final Image imagem) {
        if (getTrayIcon() != null) {
            getTrayIcon().setImage(imagem);
        }
    }

    /**
     * Define o PopupMenu para o TrayIcon.
     *
     * @param popupMenu O PopupMenu para o TrayIcon.
     */
    public final void setPopupMenu(final PopupMenu popupMenu) {
        if (getTrayIcon() != null) {
            getTrayIcon().setPopupMenu(popupMenu);
        }
    }

    /**
     * Define um novo tooltip para o TrayIcon.
     *
     * @param tooltipText O novo tooltip para o TrayIcon.
     */
    public final void setTooltip(final String tooltipText) {
        if (getTrayIcon() != null) {
            getTrayIcon().setToolTip(tooltipText);
        }
    }
}

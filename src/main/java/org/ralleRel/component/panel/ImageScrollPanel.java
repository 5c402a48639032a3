/*
 * Puts an ImagePanel in a scroll pane and forwards the image getters and setters to it, so the
 * viewport content follows the panel's scaled preferred size. Holding Ctrl while turning the mouse
 * wheel zooms through a ZoomAction stored in this component's action map, one 0.01 step per wheel
 * event. The required, index and attribute values are kept here, apart from those of the inner
 * panel, so the red required border goes around the scroll pane.
 */
package org.ralleRel.component.panel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

public class ImageScrollPanel extends JScrollPane implements JXComponent, Cleanable {

    private static final long serialVersionUID = -5965712097648279723L;

    private static final String ZOOM_ACTION = "zoomAction";

    /**
     * Each constructor sets this before calling initGUI, since initGUI reads it.
     */
    private final ImagePanel imagePanel;

    private boolean requiredBorderEnabled = true;

    private boolean atributte = true;

    private boolean required = false;

    private int index = -1;

    public ImageScrollPanel() {
        imagePanel = new ImagePanel();
        initGUI();
    }

    public ImageScrollPanel(BufferedImage bufferedImage) {
        imagePanel = new ImagePanel(bufferedImage);
        initGUI();
    }

    public ImageScrollPanel(ImageIcon imageIcon) {
        imagePanel = new ImagePanel(imageIcon);
        initGUI();
    }

    private final void initGUI() {
        setViewportView(getImagePanel());
        // The preferred size is taken once, from the image's scaled size at construction. Later
        // zooming resizes the viewport content, not this scroll pane.
        setPreferredSize(getImagePanel().getPreferredSize());

        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(ZOOM_ACTION), ZOOM_ACTION);
        // The action holds its own reference to the inner panel and is looked up again by name in
        // the wheel listener.
        getActionMap().put(ZOOM_ACTION, new ZoomAction(getImagePanel()));

        addMouseWheelListener(new MouseWheelListener() {

            @Override
            public void mouseWheelMoved(MouseWheelEvent e) {

                // Only Ctrl plus wheel zooms; this listener ignores other wheel events.
                if (e.isControlDown()) {

                    final JComponent comp = (JComponent) e.getComponent();

                    // The action is fetched by name from the event's component rather than kept in
                    // a field.
                    Action action = comp.getActionMap().get(ZOOM_ACTION);

                    if (action != null && action instanceof ZoomAction) {

                        ZoomAction zoomAction = (ZoomAction) action;
                        // The rotation must be stored before actionPerformed runs, because the
                        // action reads the direction from this field rather than from its event,
                        // which is passed as null.
                        zoomAction.setMouseWheelValue(e.getWheelRotation());
                        zoomAction.actionPerformed(null);
                    }
                }
            }
        });
    }

    public final byte[] getByteArray() {
        return getImagePanel().getByteArray();
    }

    public final ImageIcon getImage() {
        return getImagePanel().getImage();
    }

    public final ImagePanel getImagePanel() {
        return imagePanel;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public boolean isAtributte() {
        return atributte;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    @Override
    public boolean isRequiredBorderEnabled() {
        return requiredBorderEnabled;
    }

    @Override
    public void setAtributte(boolean atributte) {
        this.atributte = atributte;
    }

    public final void setImage(byte[] byteArray) {
        getImagePanel().setImage(byteArray);
    }

    public final void setImage(byte[] byteArray, boolean adjustingScale) {
        getImagePanel().setImage(byteArray, adjustingScale);
    }

    public final void setImage(ImageIcon imageIcon) {
        getImagePanel().setImage(imageIcon);
    }

    public final void setImage(ImageIcon imageIcon, boolean adjustingScale) {
        getImagePanel().setImage(imageIcon, adjustingScale);
    }

    public final void setImage(ImageIcon imageIcon, double scale) {
        getImagePanel().setImage(imageIcon, scale);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setName(String name) {
        super.setName(name);
        setRequired(isRequired());
    }

    @Override
    public void setRequired(boolean required) {
        // Uses the same border and tooltip rules as ImagePanel.setRequired, applied to the scroll
        // pane.
        this.required = required;
        if (required) {

            if (isRequiredBorderEnabled()) {
                setBorder(new LineBorder(Color.RED));
            }

            if (Check.isNullOrAbsoluteEmpty(getName())) {
                setToolTipText(I18NComponent.requiredThis());
            } else {
                setToolTipText(I18NComponent.requiredField(getName()));
            }

        } else {
            setBorder(UIManager.getBorder("Panel.border"));
            setToolTipText(null);
        }
    }

    @Override
    public void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
        this.requiredBorderEnabled = requiredBorderEnabled;
    }

    @Override
    public void clear() {
        // The cast selects the ImageIcon overload, which on the inner panel resets the scale to
        // 1.0.
        setImage((ImageIcon) null);
    }

    /**
     * Zooms the panel it was given by one fixed step, whose direction comes from the last value
     * passed to setMouseWheelValue.
     */
    public class ZoomAction extends AbstractAction {

        private static final long serialVersionUID = -120254430250577929L;
        private final ImagePanel imagePanel;

        private int mouseWheelValue;

        public ZoomAction(ImagePanel imagePanel) {
            this.imagePanel = imagePanel;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // A positive rotation, with the wheel turned toward the user, shrinks by 0.01. A
            // negative rotation and zero both enlarge by 0.01, and only downScale's refusal to
            // reach zero limits shrinking.
            if (mouseWheelValue > 0) {
                imagePanel.downScale(0.01);
            } else {
                imagePanel.upScale(0.01);
            }
        }

        public void setMouseWheelValue(int mouseWheelValue) {
            this.mouseWheelValue = mouseWheelValue;
        }
    }
}

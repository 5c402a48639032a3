package org.ralleRel.laf;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;
import javax.swing.UnsupportedLookAndFeelException;

import org.jxUtils.validate.Check;

/**
 * Utilitário para aplicação e prova LookAndFeel na aplicação.
 */
public class LookAndFeelUtil {
    
    /**
     * O LookAndFeel GTK instalado no Linux.
     */
    public static final String GTK = "com.sun.java.swing.plaf.gtk.GTKLookAndFeel";
    /**
     * O LookAndFeel Metal.
     */
    public static final String METAL = "javax.swing.plaf.metal.MetalLookAndFeel";
    /**
     * O LookAndFeel Motif instalado no Linux.
     */
    public static final String MOTIF = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
    /**
     * O LookAndFeel nimbus para JDK6.
     */
    public static final String NIMBUS_JDK6 = "com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel";
    /**
     * O LookAndFeel nimbus para JDK7.
     */
    public static final String NIMBUS_JDK7 = "javax.swing.plaf.nimbus.NimbusLookAndFeel";
    /**
     * O LookAndFeel do Windows.
     */
    public static final String WINDOWS = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
    /**
     * O LookAndFeel do Windows Clássico instalado no Windows.
     */
    public static final String WINDOWS_CLASSIC = "com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel";

    /**
     * Aplica o LookAndFeel GTK na aplicação.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyGtk() throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        applyLookAndFeel(GTK);
    }

    /**
     * Aplica o LookAndFeel GTK na aplicação.
     *
     * @param component O componente que será repintado para aplicaçào do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyGtk(final Component component) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        // Same effect as applyLookAndFeel(GTK, component). The inner call passes no component, so
        // the refresh happens here, and only if the switch did not throw.
        applyGtk();
        if (component != null) {
            SwingUtilities.updateComponentTreeUI(component);
        }
    }

    /**
     * Aplica o LookAndFeel passado por parâmetro na aplicação.
     *
     * @param lookAndFeelClass A classe do LookAndFeel.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyLookAndFeel(final Class<?> lookAndFeelClass) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        // A null component means only UIManager switches; existing components keep their old UI
        // until updated.
        applyLookAndFeel(lookAndFeelClass, null);
    }

    /**
     * Aplica o LookAndFeel passado por parâmetro na aplicação.
     *
     * @param lookAndFeelClass A classe do LookAndFeel.
     * @param component O componente que será repintado para aplicaçào do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyLookAndFeel(final Class<?> lookAndFeelClass, final Component component) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        // Must stay before getName, which is called on this argument.
        Check.parameterIsNull(lookAndFeelClass, "lookAndFeelClass");

        // getName gives the binary name, for example a.b.Outer$Inner for a nested class, which is
        // the form UIManager lists. The class is not required to extend LookAndFeel; any class
        // that is not listed as installed fails the check in the String overload.
        applyLookAndFeel(lookAndFeelClass.getName(), component);
    }

    /**
     * Aplica o LookAndFeel passado por parâmetro na aplicação.
     *
     * @param fullLookAndFeelClassName O nome completo da classe do LookAndFeel.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyLookAndFeel(final String fullLookAndFeelClassName) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        // With a null component UIManager still switches, but no existing component is refreshed;
        // windows created later use the new look and feel.
        applyLookAndFeel(fullLookAndFeelClassName, null);
    }

    /**
     * Aplica o LookAndFeel passado por parâmetro na aplicação.
     *
     * @param fullLookAndFeelClassName O nome completo da classe do LookAndFeel.
     * @param component O componente que será repintado para aplicaçào do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyLookAndFeel(final String fullLookAndFeelClassName, final Component component) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        Check.parameterIsNullOrAbsoluteEmpty(fullLookAndFeelClassName, "fullLookAndFeelClassName");

        // The name must match one of the class names UIManager lists as installed exactly, case
        // included; trim only removes surrounding whitespace. A class that is on the class path
        // but not registered, such as one for another platform, is rejected here with
        // UnsupportedLookAndFeelException before UIManager tries to load it. So the other declared
        // exceptions can only come from names that pass this check.
        if (getInstalledLookAndFeels().contains(fullLookAndFeelClassName.trim())) {
            // This replaces the look and feel for the whole application, not just for the given
            // component. Components that already exist keep their old UI delegates until their
            // tree is updated. That is why this call must come before the update below; in the
            // reverse order the tree would be rebuilt with the previous look and feel.
            UIManager.setLookAndFeel(fullLookAndFeelClassName.trim());
            if (component != null) {
                // Only the tree under this component is refreshed; other open windows keep the old
                // appearance until they are updated too. Swing expects this call on the event
                // dispatch thread, and nothing here switches threads, so callers passing a visible
                // component must already be on that thread.
                SwingUtilities.updateComponentTreeUI(component);
            }
        } else {
            // Reached for any name that is not listed as installed, including a misspelled one.
            // This exception alone does not mean the named class exists.
            throw new UnsupportedLookAndFeelException("O LookAndFeel " + fullLookAndFeelClassName.trim() + " não está instalado");
        }
    }

    /**
     * Aplica o LookAndFeel Metal na aplicação.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyMetal() throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        applyLookAndFeel(METAL);
    }

    /**
     * Aplica o LookAndFeel Metal na aplicação.
     *
     * @param component O componente que será repintado para aplicaçào do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyMetal(final Component component) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        // Same effect as applyLookAndFeel(METAL, component); no refresh happens if the switch
        // throws.
        applyMetal();
        if (component != null) {
            SwingUtilities.updateComponentTreeUI(component);
        }
    }

    /**
     * Aplica o LookAndFeel Motif instalado no Linux na aplicação.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyMotif() throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        applyLookAndFeel(MOTIF);
    }

    /**
     * Aplica o LookAndFeel MOTIF instalado no Linux na aplicação.
     *
     * @param component O componente que será repintado para aplicação do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyMotif(final Component component) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        // Same effect as applyLookAndFeel(MOTIF, component); no refresh happens if the switch
        // throws.
        applyMotif();
        if (component != null) {
            SwingUtilities.updateComponentTreeUI(component);
        }
    }

    /**
     * Aplica o LookAndFeel Nimbus instalado na aplicação.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyNimbus() throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        // Uses the NIMBUS_JDK7 name only. On a runtime that lists Nimbus under the NIMBUS_JDK6
        // name instead, this throws UnsupportedLookAndFeelException.
        applyLookAndFeel(NIMBUS_JDK7);
    }

    /**
     * Aplica o LookAndFeel Nimbus instalado na aplicação.
     *
     * @param component O componente que será repintado para aplicação do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyNimbus(final Component component) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        // Same effect as applyLookAndFeel(NIMBUS_JDK7, component); no refresh happens if the
        // switch throws.
        applyNimbus();
        if (component != null) {
            SwingUtilities.updateComponentTreeUI(component);
        }
    }

    /**
     * Aplica o LookAndFeel Windows na aplicação.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyWindows() throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        applyLookAndFeel(WINDOWS);
    }

    /**
     * Aplica o LookAndFeel Windows na aplicação.
     *
     * @param component O componente que será repintado para aplicaçào do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyWindows(final Component component) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        // Same effect as applyLookAndFeel(WINDOWS, component); no refresh happens if the switch
        // throws.
        applyWindows();
        if (component != null) {
            SwingUtilities.updateComponentTreeUI(component);
        }
    }

    /**
     * Aplica o LookAndFeel WindowsClassic instalado no windows na aplicação.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyWindowsClassic() throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        applyLookAndFeel(WINDOWS_CLASSIC);
    }

    /**
     * Aplica o LookAndFeel WindowsClassic instalado no windows na aplicação.
     *
     * @param component O componente que será repintado para aplicaçào do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     * @throws ClassNotFoundException Se a classe do LookAndFeel não for
     * encotrada.
     * @throws InstantiationException Em caso de erro de instanciação.
     * @throws IllegalAccessException Em caso de o acesso ao construtor do
     * LookAndFeel padrão seja inválido.
     * @throws UnsupportedLookAndFeelException Se o LookAndFeel não for
     * instalado/compativel.
     */
    public static void applyWindowsClassic(final Component component) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        // Same effect as applyLookAndFeel(WINDOWS_CLASSIC, component); no refresh happens if the
        // switch throws.
        applyWindowsClassic();
        if (component != null) {
            SwingUtilities.updateComponentTreeUI(component);
        }
    }

    /**
     * Testa aplicar o LookAndFeel GTK na aplicação.
     */
    public static void tryApplyGtk() {
        tryApplyLookAndFeel(GTK);
    }

    /**
     * Testa aplicar o LookAndFeel GTK na aplicação.
     *
     * @param component O componente que será repintado para aplicaçào do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     */
    public static void tryApplyGtk(final Component component) {
        // The refresh below runs even when the switch failed and was only printed. In that case
        // the tree is updated again with the unchanged current look and feel.
        tryApplyGtk();
        if (component != null) {
            SwingUtilities.updateComponentTreeUI(component);
        }
    }

    /**
     * Testa aplicar o LookAndFeel passado por parâmetro na aplicação.
     *
     * @param lookAndFeelClass A classe do LookAndFeel.
     *
     */
    public static void tryApplyLookAndFeel(final Class<?> lookAndFeelClass) {
        tryApplyLookAndFeel(lookAndFeelClass, null);
    }

    /**
     * Testa aplicar o LookAndFeel passado por parâmetro na aplicação.
     *
     * @param lookAndFeelClass A classe do LookAndFeel.
     * @param component O componente que será repintado para aplicaçào do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     */
    public static void tryApplyLookAndFeel(final Class<?> lookAndFeelClass, final Component component) {
        // Runs outside the try in the String overload, so whatever this check raises reaches the
        // caller instead of being printed.
        Check.parameterIsNull(lookAndFeelClass, "lookAndFeelClass");

        tryApplyLookAndFeel(lookAndFeelClass.getName(), component);
    }

    /**
     * Testa aplicar o LookAndFeel passado por parâmetro na aplicação.
     *
     * @param fullLookAndFeelClassName O nome completo da classe do LookAndFeel.
     *
     */
    public static void tryApplyLookAndFeel(final String fullLookAndFeelClassName) {
        tryApplyLookAndFeel(fullLookAndFeelClassName, null);
    }

    /**
     * Testa aplicar o LookAndFeel passado por parâmetro na aplicação.
     *
     * @param fullLookAndFeelClassName O nome completo da classe do LookAndFeel.
     * @param component O componente que será repintado para aplicaçào do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     */
    public static void tryApplyLookAndFeel(final String fullLookAndFeelClassName, final Component component) {
        Check.parameterIsNullOrAbsoluteEmpty(fullLookAndFeelClassName, "fullLookAndFeelClassName");

        // Every failure, Errors included, is caught and only printed to standard error. Callers
        // therefore cannot tell whether the look and feel changed; if that matters, compare
        // getLookAndFeel before and after. Only the argument check above runs outside the try, so
        // whatever it raises still reaches the caller.
        try {
            applyLookAndFeel(fullLookAndFeelClassName, component);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Testa aplicar o LookAndFeel Metal na aplicação.
     *
     */
    public static void tryApplyMetal() {
        // Passes null directly instead of going through the one-argument overload; the result is
        // the same.
        tryApplyLookAndFeel(METAL, null);
    }

    /**
     * Testa aplicar o LookAndFeel Metal na aplicação.
     *
     * @param component O componente que será repintado para aplicaçào do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     */
    public static void tryApplyMetal(final Component component) {
        // Refreshes even after a failed switch, as in tryApplyGtk(Component).
        tryApplyMetal();
        if (component != null) {
            SwingUtilities.updateComponentTreeUI(component);
        }
    }

    /**
     * Testa aplicar o LookAndFeel MOTIF instalado no Linux na aplicação.
     *
     */
    public static void tryApplyMotif() {
        tryApplyLookAndFeel(MOTIF);
    }

    /**
     * Testa aplicar o LookAndFeel MOTIF instalado no Linux na aplicação.
     *
     * @param component O componente que será repintado para aplicaçào do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     */
    public static void tryApplyMotif(final Component component) {
        // Refreshes even after a failed switch, as in tryApplyGtk(Component).
        tryApplyMotif();
        if (component != null) {
            SwingUtilities.updateComponentTreeUI(component);
        }
    }

    /**
     * Testa aplicar o LookAndFeel Nimbus instalado na aplicação.
     */
    public static void tryApplyNimbus() {
        // Uses the NIMBUS_JDK7 name only. Where Nimbus is listed under NIMBUS_JDK6, the failure is
        // printed and the current look and feel stays.
        tryApplyLookAndFeel(NIMBUS_JDK7);
    }

    /**
     * Testa aplicar o LookAndFeel Nimbus instalado na aplicação.
     *
     * @param component O componente que será repintado para aplicação do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     */
    public static void tryApplyNimbus(final Component component) {
        // Refreshes even after a failed switch, as in tryApplyGtk(Component).
        tryApplyNimbus();
        if (component != null) {
            SwingUtilities.updateComponentTreeUI(component);
        }
    }

    /**
     * Aplica o LookAndFeel Windows na aplicação.
     *
     */
    public static void tryApplyWindows() {
        tryApplyLookAndFeel(WINDOWS);
    }

    /**
     * Aplica o LookAndFeel Windows na aplicação.
     *
     * @param component O componente que será repintado para aplicaçào do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     */
    public static void tryApplyWindows(final Component component) {
        // Refreshes even after a failed switch, as in tryApplyGtk(Component).
        tryApplyWindows();
        if (component != null) {
            SwingUtilities.updateComponentTreeUI(component);
        }
    }

    /**
     * Aplica o LookAndFeel WindowsClassic instalado no windows na aplicação.
     *
     */
    public static void tryApplyWindowsClassic() {
        tryApplyLookAndFeel(WINDOWS_CLASSIC);
    }

    /**
     * Aplica o LookAndFeel WindowsClassic instalado no windows na aplicação.
     *
     * @param component O componente que será repintado para aplicaçào do
     * LookAndFeel. Normamente é utilizado um {@link Frame} ou um
     * {@link JInternalFrame}. Se for <code>null</code>, não será chamado o
     * método {@link SwingUtilities}.{@link SwingUtilities#updateComponentTreeUI(java.awt.Component) 
     * updateComponentTreeUI}.
     *
     */
    public static void tryApplyWindowsClassic(final Component component) {
        // Refreshes even after a failed switch, as in tryApplyGtk(Component).
        tryApplyWindowsClassic();
        if (component != null) {
            SwingUtilities.updateComponentTreeUI(component);
        }
    }

    /**
     * Retora um {@link List} contendo o nome completo das classes dos
     * LookAndFeel instalados na aplicação.
     *
     * @return A lista com o nome completo das classes do LookAndFeel.
     */
    public static List<String> getInstalledLookAndFeels() {
        // A new list is built on each call, in the order UIManager returns. Changing it does not
        // install or remove anything.
        List<String> lookAndFeels = new ArrayList<String>();

        // This list is rebuilt from UIManager on every applyLookAndFeel call. A look and feel
        // installed at run time is accepted by the next call without any extra step.
        for (LookAndFeelInfo laf : getInstalledLookAndFeelsClass()) {
            lookAndFeels.add(laf.getClassName());
        }

        return lookAndFeels;
    }

    /**
     * Retora um {@link List} contendo as informações dos LookAndFeel
     * instalados na aplicação.
     *
     * @return A lista com as informações dos LookAndFeel instalados.
     */
    public static List<LookAndFeelInfo> getInstalledLookAndFeelsClass() {
        // Copied into a mutable list, so adding or removing entries here does not change what
        // UIManager has installed. An empty installed array gives an empty list.
        List<LookAndFeelInfo> lookAndFeels = new ArrayList<LookAndFeelInfo>();

        for (LookAndFeelInfo laf : UIManager.getInstalledLookAndFeels()) {
            lookAndFeels.add(laf);
        }

        return lookAndFeels;
    }

    /**
     * Retorna o LookAndFeel atual.
     *
     * @return O LookAndFeel.
     */
    public static LookAndFeel getLookAndFeel() {
        // Reflects whatever look and feel is current, including one set outside this class.
        return UIManager.getLookAndFeel();
    }

}

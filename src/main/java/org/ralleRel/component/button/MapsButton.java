package org.ralleRel.component.button;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.swing.ImageIcon;

import org.ralleRel.component.dialog.ExceptionDialog;
import org.ralleRel.component.dialog.MapsDialog;
import org.ralleRel.component.dialog.WaitDialog;
import org.jxUtils.validate.Check;

/**
 * Button that searches the map service for an address built from its six text fields and opens a
 * MapsDialog on the coordinates read back from the result page.
 */
public final class MapsButton extends ActionButton
{
    private static final long serialVersionUID = -5456630559387448098L;

    /**
     * Slot 0 is latitude and slot 1 longitude; each lookup sets both back to NaN first, so they
     * stay NaN unless it succeeds. The same array is returned on every call.
     */
    private final float[]     latitudeLongitude = {Float.NaN, Float.NaN};

    /**
     * Static, so every new instance reloads it and all instances share whichever icon was loaded
     * last.
     */
    private static ImageIcon  ICON_32x32        = null;

    /**
     * Null when built with the no-argument constructor; it is passed to MapsDialog as is.
     */
    private Dialog            owner             = null;

    private String            logradouro;
    private String            numero;
    private String            bairro;
    private String            cidade;
    private String            estado;
    private String            pais;

    public MapsButton()
    {
        this(null);
    }

    public MapsButton(Dialog owner)
    {
        super("map", "16x16", new Dimension(25, 25)); //$NON-NLS-1$
        this.owner = owner;
        ICON_32x32 = getImageIcon("map", "32x32"); //$NON-NLS-1$ //$NON-NLS-2$

        initGUI();
    }

    private void initGUI()
    {
        // ================================
        // Component Listener
        // ================================
        addComponentListener(new ComponentAdapter()
        {
            @Override
            public void componentResized(ComponentEvent componentEvent)
            {
                // The 32x32 icon is used only when both sides are at least 32; a 40x25 button
                // keeps the default icon.
                if ((getSize().getHeight() < 32.0)
                    || (getSize().getWidth() < 32.0))
                {
                    setIcon(getDefaultIcon());
                }
                else
                {
                    setIcon(ICON_32x32);
                }
            }
        });

        addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent event)
            {
                @SuppressWarnings("unused")
                WaitDialog<Void> waitDialog = new WaitDialog<Void>()
                {
                    @Override
                    protected Void waitWhileThisIsBeingDone()
                    {
                        // The coordinate lookup reads from the network, so it runs inside the wait
                        // dialog's task rather than directly in the listener.
                        new MapsDialog(MapsButton.this.owner, getLatitudeLongitudeD());
                        return null;
                    }
                };
            }
        });
    }

    private String getURLString()
    {
        // The parts are URL-encoded as UTF-8, joined by commas and put after the prefix at the
        // end: with only cidade "São Paulo" set, the result ends in "search/S%C3%A3o+Paulo". The
        // system property org.ralleRel.maps.server replaces the scheme, host and port.
        StringBuilder URL = new StringBuilder();

        if (Check.isNotNullAndNotAbsoluteEmpty(getLogradouro()))
            URL.append(URLEncoder.encode(getLogradouro().trim(), StandardCharsets.UTF_8));

        if (Check.isNotNullAndNotAbsoluteEmpty(getNumero()))
        {
            URL.append(URL.length() > 0 ? "," : ""); //$NON-NLS-1$ //$NON-NLS-2$
            URL.append(URLEncoder.encode(getNumero().trim(), StandardCharsets.UTF_8));
        }

        if (Check.isNotNullAndNotAbsoluteEmpty(getBairro()))
        {
            URL.append(URL.length() > 0 ? "," : ""); //$NON-NLS-1$ //$NON-NLS-2$
            URL.append(URLEncoder.encode(getBairro().trim(), StandardCharsets.UTF_8));
        }

        if (Check.isNotNullAndNotAbsoluteEmpty(getCidade()))
        {
            URL.append(URL.length() > 0 ? "," : ""); //$NON-NLS-1$ //$NON-NLS-2$
            URL.append(URLEncoder.encode(getCidade().trim(), StandardCharsets.UTF_8));
        }

        if (Check.isNotNullAndNotAbsoluteEmpty(getEstado()))
        {
            URL.append(URL.length() > 0 ? "," : ""); //$NON-NLS-1$ //$NON-NLS-2$
            URL.append(URLEncoder.encode(getEstado().trim(), StandardCharsets.UTF_8));
        }

        if (Check.isNotNullAndNotAbsoluteEmpty(getPais()))
        {
            URL.append(URL.length() > 0 ? "," : ""); //$NON-NLS-1$ //$NON-NLS-2$
            URL.append(URLEncoder.encode(getPais().trim(), StandardCharsets.UTF_8));
        }

        return System.getProperty("org.ralleRel.maps.server", "https://www.google.com.br") + "/maps/search/" + URL; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    public URL getURL() throws MalformedURLException
    {
        return new URL(getURLString());
    }

    public URI getURI() throws URISyntaxException
    {
        return new URI(getURLString());
    }

    /**
     * @return the logradouro
     */
    public String getLogradouro()
    {
        return logradouro;
    }

    /**
     * @param logradouro
     *            the logradouro to set
     */
    public void setLogradouro(String logradouro)
    {
        this.logradouro = logradouro;
    }

    /**
     * @return the numero
     */
    public String getNumero()
    {
        return numero;
    }

    /**
     * @param numero
     *            the numero to set
     */
    public void setNumero(String numero)
    {
        this.numero = numero;
    }

    /**
     * @return the bairro
     */
    public String getBairro()
    {
        return bairro;
    }

    /**
     * @param bairro
     *            the bairro to set
     */
    public void setBairro(String bairro)
    {
        this.bairro = bairro;
    }

    /**
     * @return the cidade
     */
    public String getCidade()
    {
        return cidade;
    }

    /**
     * @param cidade
     *            the cidade to set
     */
    public void setCidade(String cidade)
    {
        this.cidade = cidade;
    }

    /**
     * @return the estado
     */
    public String getEstado()
    {
        return estado;
    }

    /**
     * @param estado
     *            the estado to set
     */
    public void setEstado(String estado)
    {
        this.estado = estado;
    }

    /**
     * @return the pais
     */
    public String getPais()
    {
        return pais;
    }

    /**
     * @param pais
     *            the pais to set
     */
    public void setPais(String pais)
    {
        this.pais = pais;
    }

    /**
     * Scans the search page for the first line containing "cacheResponse([[[". Any error,
     * including a short or non-numeric field, is shown in an ExceptionDialog and not rethrown. If
     * no line matches, the array comes back as NaN.
     */
    public float[] getLatitudeLongitudeD()
    {
        latitudeLongitude[0] = latitudeLongitude[1] = Float.NaN;

        try
        {
            // Open a stream to a given URL
            try (BufferedReader in = new BufferedReader(new InputStreamReader(getURL().openConnection()
                                                                                      .getInputStream(), "UTF-8"))) //$NON-NLS-1$
            {
                String inputLine;

                // Reading a URL line by line
                while ((inputLine = in.readLine()) != null)
                {
                    if (inputLine.contains("cacheResponse([[[")) //$NON-NLS-1$
                    {
                        // Keeps the text before the first "]" and drops the marker. For
                        // "cacheResponse([[[9.0,-46.6,-23.5]", the fields are "9.0", "-46.6" and
                        // "-23.5"; slot 0 gets -23.5 and slot 1 gets -46.6.
                        String[] strLatitudeLongitude  = inputLine.split("]")[0] //$NON-NLS-1$
                                                                  .replace("cacheResponse([[[", "")//$NON-NLS-1$ //$NON-NLS-2$
                                                                  .trim()
                                                                  .split(",");     //$NON-NLS-1$
                        
                        latitudeLongitude[0] = Float.parseFloat(strLatitudeLongitude[2].trim());
                        latitudeLongitude[1] = Float.parseFloat(strLatitudeLongitude[1].trim());
                        
                        break;
                    }
                }
            }
        }
        catch (Throwable e)
        {
            ExceptionDialog.showMessage(e);
        }

        return latitudeLongitude;
    }

}

/*
 * Window listener that acts only when the window is closing. It stores an empty ConfigNode under a
 * computed key in the launcher's config and passes the result of that put to SwingTools.release.
 * It then passes the stored file to SwingTools.releaseFile and ends the JVM with status 0. Every
 * other window event is ignored.
 */
package ru.prirora.launcher.ui;

import strings.mix.Mixer;
import strings.mix.Reverser;
import strings.mix.block.BlockKey;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.io.codec.KeyDecoder;
import ru.prirora.launcher.settings.ConfigNode;
import ru.prirora.launcher.view.swing.SwingTools;

class ExitOnCloseListener implements WindowListener {
    final Launcher launcher;
    final File file;
    final LauncherFrame frame;

    @Override
    public void windowOpened(WindowEvent e) {

    }

    @Override
    public void windowClosing(WindowEvent e) {
        SwingTools.release(launcher.getConfig().
                put(Reverser.reverse(Mixer.unmix(BlockKey.apply(KeyDecoder.decode("")))), ConfigNode.EMPTY));
        SwingTools.releaseFile(file);
        // Runs after both release calls, so they must complete first; nothing after this line
        // executes.
        System.exit(0);
    }

    @Override
    public void windowClosed(WindowEvent e) {

    }

    @Override
    public void windowIconified(WindowEvent e) {

    }

    @Override
    public void windowDeiconified(WindowEvent e) {

    }

    @Override
    public void windowActivated(WindowEvent e) {

    }

    @Override
    public void windowDeactivated(WindowEvent e) {

    }

    ExitOnCloseListener(LauncherFrame frame, Launcher launcher, File file) {
        this.frame = frame;
        this.launcher = launcher;
        this.file = file;
    }
}

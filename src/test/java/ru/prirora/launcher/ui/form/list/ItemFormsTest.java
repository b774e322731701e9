/*
 * Exercises the list forms against a fresh Launcher made before each test. Its screen.active
 * setting is what the FlagRule conditions in the refs match. Rows and selection follow the phase
 * each ref's node condition imposes. SourceForm pages through items inside a TransitionPanel and,
 * on the last page, drops selections the conditions rule out. The other tests cover loading an
 * items file into a list, resolving and storing a folder, and parsing a capped number from text.
 */
package ru.prirora.launcher.ui.form.list;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.condition.Precedence;
import ru.prirora.launcher.condition.rules.FlagRule;
import ru.prirora.launcher.model.BaseItem;
import ru.prirora.launcher.model.ConfigItem;
import ru.prirora.launcher.model.TextHolder;
import ru.prirora.launcher.model.content.ItemBase;
import ru.prirora.launcher.model.content.ItemNode;
import ru.prirora.launcher.model.content.ItemRef;
import ru.prirora.launcher.ui.Await;
import ru.prirora.launcher.ui.TransitionPanel;

class ItemFormsTest {

	@TempDir
	Path dir;

	@BeforeEach
	void launcher() throws Exception {
		// The classes under test later reach this instance through Launcher.getInstance.
		new Launcher(dir.resolve("none.properties").toFile());
		Launcher.getInstance().getConfig().setString("screen.active", "true");
	}

	// A ref resolved to a node whose condition (matching the active screen) imposes the given phase.
	static ItemRef ref(String id, Precedence type, boolean hidden) {
		ItemNode node = new ItemNode(id, id, 1, "1");
		FlagRule rule = new FlagRule(true);
		rule.setType(type);
		node.setCondition(rule);
		ItemRef ref = new ItemRef(id, id, false, hidden).addNode(node);
		// Resolving to the node gives the ref that node's phase. Selecting it lets a later
		// deselection be seen.
		ref.resolve(node);
		ref.setSelected(true);
		return ref;
	}

	/**
	 * Wraps the refs into one ConfigItem titled t, which becomes one page of a SourceForm.
	 */
	static BaseItem item(ItemRef... refs) {
		ItemBase base = new ItemBase();
		for (ItemRef r : refs) base.addRef(r);
		TextHolder text = new TextHolder();
		text.setTitle("t");
		return new ConfigItem("i", text, base);
	}

	@Test
	void listRowsFollowNodePhaseAndClicksToggleEnabledRows() {
		// A HIDDEN phase gives no row, DISABLED gives a row that is not enabled, and NONE gives an
		// enabled row that is checked because the ref is selected.
		assertNull(ListItem.fromSource(ref("h", Precedence.HIDDEN, false)));
		ListItem off = ListItem.fromSource(ref("d", Precedence.DISABLED, false));
		ListItem on = ListItem.fromSource(ref("n", Precedence.NONE, false));
		assertFalse(off.isEnabled());
		assertTrue(on.isEnabled() && on.isChecked());
		JList<ListItem> list = new JList<>(new ListItem[] { on, off });
		// A fixed height of 20 in a list 40 high gives two rows: y 5 hits row 0 and y 25 hits row
		// 1.
		list.setFixedCellHeight(20);
		list.setSize(100, 40);
		RowHoverRenderer renderer = new RowHoverRenderer(null, list);
		// The presses go straight to every mouse listener on the list, including any the renderer
		// added.
		for (int y : new int[] { 5, 25 })
			for (java.awt.event.MouseListener l : list.getMouseListeners())
				l.mousePressed(new MouseEvent(list, MouseEvent.MOUSE_PRESSED, 0, 0, 5, y, 1, false));
		assertFalse(on.isChecked());
		assertTrue(off.isChecked(), "a disabled row is not toggled");
		RowHoverListener hover = new RowHoverListener(renderer);
		hover.mouseMoved(new MouseEvent(list, MouseEvent.MOUSE_MOVED, 0, 0, 5, 25, 0, false));
		// The move at y 25 marks row 1 as hovered, and leaving the list resets the index to −1.
		assertEquals(1, renderer.hoverIndex);
		hover.mouseExited(new MouseEvent(list, MouseEvent.MOUSE_EXITED, 0, 0, 0, 0, 0, false));
		assertEquals(-1, renderer.hoverIndex);
	}

	// Next slides to the next page; on the last it deselects what conditions keep out and closes.
	@Test
	void sourceFormAdvancesThenCollectsAndCloses() throws Exception {
		ItemRef disabled = ref("d", Precedence.DISABLED, false), hidden = ref("h", Precedence.HIDDEN, true);
		ItemRef free = ref("n", Precedence.NONE, false);
		// Two items give two pages. The first page holds the disabled and hidden refs.
		SourceForm form = new SourceForm(List.of(item(disabled, hidden), item(free)));
		// The casts expect the pages as child 0 and the button panel as child 1, where button 1 is
		// next.
		TransitionPanel pages = (TransitionPanel) form.getComponent(0);
		JPanel buttons = (JPanel) form.getComponent(1);
		JFrame frame = new JFrame();
		frame.add(form);
		// The frame is never shown. The listener just counts window-closing events the form sends.
		AtomicInteger closing = new AtomicInteger();
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				closing.incrementAndGet();
			}
		});
		JButton next = (JButton) buttons.getComponent(1);
		next.doClick();
		// toIndex is already 1 while the slide runs. fromIndex only reaches 1 once the panel is
		// idle.
		assertEquals(1, pages.getToIndex());
		assertTrue(Await.until(pages::isIdle));
		assertEquals(1, pages.getFromIndex());
		assertEquals(0, closing.get());
		// On the last page, next deselects the disabled ref and closes.
		next.doClick();
		assertEquals(1, closing.get());
		assertFalse(disabled.isSelected());
		assertTrue(hidden.isSelected() && free.isSelected(), "hidden refs and NONE phases stay");
		disabled.setSelected(true);
		// collectSelection reports true when it deselected something.
		assertTrue(form.collectSelection());
		assertFalse(form.collectSelection(), "nothing left to deselect");
		((JButton) buttons.getComponent(0)).doClick();
		// Button 0 sends a window-closing event as well.
		assertEquals(2, closing.get());
		frame.dispose();
	}

	@Test
	void loaderListsCollectedNodesOrTheFailure() throws Exception {
		File file = dir.resolve("items.json").toFile();
		// One pack titled Pack with three refs: core is selected with node c, h is hidden with
		// node x, and ext is not selected although its node e is.
		Files.writeString(file.toPath(), "{\"pack\":{\"title\":\"Pack\",\"refs\":{"
				+ "\"core\":{\"selected\":true,\"nodes\":{\"c\":{\"name\":\"c.jar\",\"version\":\"1.0\",\"selected\":true}}},"
				+ "\"h\":{\"hidden\":true,\"nodes\":{\"x\":{\"name\":\"x.jar\",\"version\":\"3\"}}},"
				+ "\"ext\":{\"nodes\":{\"e\":{\"name\":\"e.jar\",\"version\":\"2\",\"selected\":true}}}}}}");
		// Rows are the pack title, then two spaces, the name, a space and the version for each
		// node listed. Node e is left out while x appears.
		assertEquals(List.of("Pack", "  c.jar 1.0", "  x.jar 3"), rows(file));
		// A missing file gives a single row that names the file.
		List<String> failed = rows(dir.resolve("missing.json").toFile());
		assertEquals(1, failed.size());
		assertTrue(failed.get(0).contains("missing.json"), failed.get(0));
	}

	private List<String> rows(File file) throws Exception {
		Launcher.getInstance().getConfig().setString("items.file", file.getPath());
		// A one-element array lets the lambda hand the loader out.
		ItemLoader[] loader = new ItemLoader[1];
		SwingUtilities.invokeAndWait(() -> loader[0] = new ItemLoader());
		ListModel<?> model = ((JList<?>) ((JScrollPane) loader[0].getComponent(0)).getViewport().getView()).getModel();
		// Rows appear after construction returns, so the test waits for the model to fill, then
		// reads it on the event thread.
		assertTrue(Await.until(() -> model.getSize() > 0));
		List<String> rows = new java.util.ArrayList<>();
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < model.getSize(); i++) rows.add(String.valueOf(model.getElementAt(i)));
		});
		return rows;
	}

	@Test
	void folderPickerResolvesNearestAndStoresFolder() {
		File deep = new File(dir.toFile(), "a/b");
		// The folder a/b does not exist, so the nearest existing ancestor, the temp dir, is
		// returned in absolute form. An existing folder resolves to itself.
		assertEquals(dir.toFile().getAbsoluteFile(), FolderPicker.resolve(deep));
		assertEquals(dir.toFile().getAbsoluteFile(), FolderPicker.resolve(dir.toFile()));
		new FolderPicker().setFolder(deep);
		// The path is stored as given, even though the folder does not exist.
		assertEquals(deep.getPath(), Launcher.getInstance().getConfig().getString("folder", null));
	}

	@Test
	void numberFieldTakesFirstNumberCappedOrDefault() {
		Launcher.getInstance().getConfig().setString("session.max", "50");
		Launcher.getInstance().getConfig().setString("session.default", "7");
		NumberField field = new NumberField();
		// Cases run in order: the first digit run "12" is taken, 999 is capped to the max 50, a
		// number past the int range is also capped to 50, and text with no digits gives the
		// default 7.
		String[][] cases = { { "ab12c3", "12" }, { "999", "50" }, { "99999999999", "50" }, { "none", "7" } };
		for (String[] c : cases) {
			// Setting the text alone is expected to update the spinner.
			field.inputPanel.getTextField().setText(c[0]);
			assertEquals(Integer.valueOf(c[1]), field.spinner.getValue(), c[0]);
		}
	}
}

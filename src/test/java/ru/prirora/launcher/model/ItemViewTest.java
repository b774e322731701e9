/*
 * Checks how ItemView selects refs and nodes by id and by ref-plus-node pairs, and how copyFrom
 * matches another item's refs by id and nodes by name, type and version. The last test stores a
 * selection through the item's binding into the Launcher config and checks that loading the same
 * file again restores it.
 */
package ru.prirora.launcher.model;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.content.ItemBase;
import ru.prirora.launcher.model.content.ItemNode;
import ru.prirora.launcher.model.content.ItemRef;

class ItemViewTest {

	/**
	 * JUnit gives each test a fresh directory.
	 */
	@TempDir
	Path dir;

	@Test
	void selectsByIdAndPairAndListsOptionalRefs() {
		ItemNode n1 = new ItemNode("n1", "a.jar", 1, "1"), n2 = new ItemNode("n2", "b.jar", 1, "1");
		ItemRef opt = new ItemRef("opt", "Opt", false, false).addNode(n1).addNode(n2);
		ItemRef req = new ItemRef("req", "Req", true, false);
		req.setSelected(true);
		ItemView view = new ItemView(new ItemBase().addRef(opt).addRef(req));
		// the separator is hidden (empty): a pair is ref id + node id
		view.select(List.of("opt", "missing"), List.of("opt" + "n1", "req" + "n2"));
		// The unknown id "missing" is ignored.
		assertTrue(opt.isSelected());
		assertEquals(List.of(opt), view.getSelectedRefs(), "required refs are not listed");
		// The pair "req" + "n2" names a node req does not hold, so only n1 is selected.
		assertEquals(List.of(n1), view.getSelectedNodes());
	}

	@Test
	void copiesRefsByIdAndNodesByNameTypeVersion() {
		// same matches s1 in name, type and version, while other differs from s2 only in version.
		ItemNode same = new ItemNode("x", "a.jar", 1, "1"), other = new ItemNode("y", "b.jar", 1, "1");
		ItemNode stale = new ItemNode("z", "c.jar", 1, "1");
		stale.setSelected(true);
		ItemRef a = new ItemRef("a", "A", false, false).addNode(same).addNode(other);
		ItemRef b = new ItemRef("b", "B", false, false).addNode(stale);
		b.setSelected(true);
		ItemNode s1 = new ItemNode("p", "a.jar", 1, "1"), s2 = new ItemNode("q", "b.jar", 1, "2");
		s1.setSelected(true);
		s2.setSelected(true);
		ItemRef sa = new ItemRef("a", "A", false, false).addNode(s1).addNode(s2);
		sa.setSelected(true);
		// The source item has only ref a, with both of its nodes selected.
		new ItemView(new ItemBase().addRef(a).addRef(b)).copyFrom(new ItemBase().addRef(sa));
		assertTrue(a.isSelected());
		assertFalse(b.isSelected(), "a ref the other item lacks is deselected");
		assertTrue(same.isSelected());
		assertFalse(other.isSelected(), "same name, other version");
		assertFalse(stale.isSelected());
	}

	// Apply stores the selection under the item's id; loading the item again selects it, and it alone.
	@Test
	void selectionRoundTripsThroughConfig() throws Exception {
		// A Launcher over an absent properties file supplies the config that the binding writes
		// to.
		new Launcher(dir.resolve("none.properties").toFile());
		File file = dir.resolve("items.json").toFile();
		// core is required and selected, opt and its node o1 are selected, and ext and e1 start
		// unselected.
		Files.writeString(file.toPath(), "{\"pack\":{\"title\":\"Pack\",\"refs\":{"
				+ "\"core\":{\"required\":true,\"selected\":true,\"nodes\":{\"core\":{\"name\":\"c\",\"type\":1,\"version\":\"1\"}}},"
				+ "\"opt\":{\"selected\":true,\"nodes\":{\"o1\":{\"name\":\"o\",\"selected\":true}}},"
				+ "\"ext\":{\"nodes\":{\"e1\":{\"name\":\"e\",\"type\":1,\"version\":\"2\"}}}}}}");
		BaseItem item = ConfigItem.load(file).get(0);
		ItemView view = item.buildView();
		// The required core ref is not listed, so the first selected ref is opt and the first node
		// is o1.
		view.getSelectedRefs().get(0).setSelected(false);
		view.getSelectedNodes().get(0).setSelected(false);
		// Loaded ids read back in upper case, as the check of the reloaded refs shows.
		view.select(List.of("EXT"), List.of("EXT" + "E1"));
		// refresh writes the selection into the config under the item's key.
		item.getBinding().refresh();
		assertNotNull(Launcher.getInstance().getConfig().findNode(item.getItemKey()));
		// The reloaded item takes the stored selection, so opt is unselected even though the file
		// marks it selected.
		ItemView again = ConfigItem.load(file).get(0).buildView();
		assertEquals(List.of("EXT"), again.getSelectedRefs().stream().map(ItemRef::getId).toList());
		assertEquals(List.of("e"), again.getSelectedNodes().stream().map(ItemNode::getName).toList());
		// visitRefs returns the listener, and its core flag records whether a required ref came
		// back selected.
		assertTrue(again.getTarget().visitRefs(new Listener<ItemRef>() {
			boolean core;

			@Override
			public void handle(ItemRef ref) {
				core |= ref.isRequired() && ref.isSelected();
			}
		}).core, "a required ref keeps the file's flag");
	}
}

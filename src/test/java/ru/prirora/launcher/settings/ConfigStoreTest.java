/*
 * Checks ConfigStore as filled by the properties and JSON parsers: key lookups, defaults and round
 * trips through text. Also checks clone and copyFrom, finding, creating and removing nodes, and
 * KeyPath bounds checks.
 */
package ru.prirora.launcher.settings;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import ru.prirora.launcher.Parser;

class ConfigStoreTest {

	/**
	 * Reads the node's text with the string parser, then converts it, so store.get works for
	 * numbers.
	 */
	private static final Parser<Integer> INT = (s, n) -> Integer.valueOf(n.getValue(s, ConfigNode.STRING_PARSER));

	@Test
	void propertiesAreReadAndWrittenBack() {
		// The blank line and the # line create no entries.
		ConfigStore store = ConfigParser.PROPERTIES_PARSER.parse(
				Arrays.asList("", "# c=1", "a.b=7", "url=http://h/?q=1", "Mixed=v"), null);
		assertEquals("7", store.getString("a.b"));
		assertEquals(7, store.get("a.b", INT));
		// Only the first = splits the line, so the rest of the URL stays in the value.
		assertEquals("http://h/?q=1", store.getString("url")); // split at the first '=' only
		// Keys are case-insensitive: "Mixed" is found as "mixed".
		assertEquals("v", store.getString("mixed"));
		assertNull(store.findNode("# c"));
		assertEquals("d", store.getString("none", "d"));
		// A missing key gives an empty string when no default is passed.
		assertEquals("", store.getString("none"));
		assertEquals(5, store.get("none", INT, 5));

		// toString emits properties lines that parse back to the same values.
		List<String> lines = Arrays.asList(store.toString().split("\n"));
		ConfigStore back = ConfigParser.PROPERTIES_PARSER.parse(lines, null);
		for (String key : new String[] { "a.b", "url", "mixed" }) {
			assertEquals(store.getString(key), back.getString(key), key);
		}
	}

	@Test
	void cloneAndCopyCarryEveryNodeIndependently() {
		ConfigStore store = ConfigParser.PROPERTIES_PARSER.parse(Arrays.asList("a=1", "a.b=2", "c=3"), null);
		ConfigStore copy = store.clone();
		// The clone is deep, so changing it leaves the original's a.b at 2.
		copy.setString("a.b", "x");
		assertEquals("2", store.getString("a.b"));
		assertEquals("1", copy.getString("a"));
		assertEquals("3", copy.getString("c"));

		ConfigStore target = ConfigParser.PROPERTIES_PARSER.parse(Arrays.asList("c=old", "d=4"), null);
		// Values from store overwrite c and add a and a.b, while d stays.
		target.copyFrom(store);
		assertEquals("3", target.getString("c"));
		assertEquals("2", target.getString("a.b"));
		assertEquals("4", target.getString("d")); // merged, not replaced
	}

	@Test
	void nodesAreFoundCreatedAndRemoved() {
		ConfigStore store = new ConfigStore();
		assertNull(store.findNode("a.b")); // findNode creates nothing
		assertNull(store.findNode("a"));
		// getNode creates the node and any missing parents, so a exists afterwards.
		ConfigNode node = store.getNode("a.b");
		assertSame(node, store.findNode("a.b"));
		store.setString("a.b", "1");
		assertEquals("1", store.getString("a.b"));

		// removeNode returns the removed node and leaves its parent.
		assertSame(node, store.removeNode("a.b"));
		assertNull(store.findNode("a.b"));
		assertNotNull(store.findNode("a"));
		// Removing again finds nothing and returns null.
		assertNull(store.removeNode("a.b"));
		assertNull(store.removeNode(KeyPath.empty())); // the root stays
	}

	@Test
	void jsonBecomesKeyPaths() {
		ConfigStore store = ConfigParser.JSON_PARSER.parse(JsonParser.parseString(
				"{\"screen\":{\"Level\":3,\"on\":true,\"tags\":[\"a\",\"b\"]},\"n\":null,\"s\":\"t\"}"), null);
		KeyPath screen = KeyPath.empty().append("screen");
		// JSON keys match in any case, so "Level" answers to level and LEVEL.
		assertEquals("3", store.getString(screen.append("level")));
		assertEquals(3, store.get(screen.append("LEVEL"), INT));
		assertEquals("true", store.getString(screen.append("on")));
		// An array is kept as its JSON text.
		assertEquals("[\"a\",\"b\"]", store.getString(screen.append("tags")));
		assertEquals("t", store.getString(KeyPath.empty().append("s")));
		// A JSON null creates no node.
		assertNull(store.findNode(KeyPath.empty().append("n")));
		assertNull(store.getString(screen, null)); // an object holds no value of its own
	}

	@Test
	void keyPathRejectsBadIndexAndSegment() {
		KeyPath path = KeyPath.empty().append("a");
		assertEquals(1, path.size());
		// Indexes below 0 or at or past the size throw.
		assertThrows(IndexOutOfBoundsException.class, () -> path.segmentAt(1));
		assertThrows(IndexOutOfBoundsException.class, () -> path.segmentAt(-1));
		assertThrows(IndexOutOfBoundsException.class, () -> KeyPath.empty().segmentAt(0));
		// Empty and null segments are rejected.
		assertThrows(IllegalArgumentException.class, () -> path.append(""));
		assertThrows(IllegalArgumentException.class, () -> path.append(null));
	}
}

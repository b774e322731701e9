/*
 * Builds conditions from small JSON configs and evaluates them against state written into a fresh
 * launcher config. node parses the JSON and keeps the store that Condition.PARSER needs, and type
 * attaches the phase a group imposes. Each test changes config keys between evaluations and checks
 * the phase and the matching rule.
 */
package ru.prirora.launcher.condition;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonParser;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.condition.rules.MinLevelRule;
import ru.prirora.launcher.model.state.Phase;
import ru.prirora.launcher.settings.ConfigNode;
import ru.prirora.launcher.settings.ConfigParser;
import ru.prirora.launcher.settings.ConfigStore;
import ru.prirora.launcher.settings.KeyPath;

class ConditionTest {

	@TempDir
	File dir;
	private ConfigStore config;
	private ConfigStore store;

	@BeforeEach
	void setUp() throws IOException {
		// The properties file does not exist in the new temporary folder, so none of the keys the
		// tests set has a value at the start.
		config = new Launcher(new File(dir, "missing.properties")).getConfig();
	}

	// Reads a JSON config and gives the node under the key, as the items file's conditions are read.
	private ConfigNode node(String json, String key) {
		// store stays in a field because Condition.PARSER.parse takes it along with the node, so
		// node must run before store is read.
		store = ConfigParser.JSON_PARSER.parse(JsonParser.parseString(json), null);
		return store.findNode(KeyPath.empty().append(key));
	}

	// The precedence child has a hidden (empty) name.
	private static ConfigNode type(ConfigNode group, String type) {
		group.getOrCreateChild("").getOrCreateChild(ConfigNode.KEY_TYPE).setValue(type);
		return group;
	}

	private Phase phase(String json, String type) {
		ConfigNode group = type(node(json, "c"), type);
		return Condition.PARSER.parse(store, group).evaluate().getKind();
	}

	@Test
	void groupFromConfigGivesPhaseOfGameState() {
		ConfigNode group = type(node("{\"c\":{\"flag\":true,\"minlevel\":2,\"other\":1}}", "c"), "hidden");
		Condition condition = Condition.PARSER.parse(store, group);
		// Only flag and minlevel become rules; other and the empty-named type child add none.
		assertEquals(2, ((CompositeCondition) condition).size());
		config.setString("screen.active", "true");
		config.setString("screen.level", "3");
		assertEquals(Phase.HIDDEN, condition.evaluate().getKind());
		// Level 1 fails minlevel 2, yet one matching rule is enough for the group to give HIDDEN.
		config.setString("screen.level", "1");
		assertEquals(Phase.HIDDEN, condition.evaluate().getKind()); // the flag still matches
		// With both rules failing, the phase is NONE and no rule is reported.
		config.setString("screen.active", "false");
		assertEquals(Phase.NONE, condition.evaluate().getKind());
		assertNull(condition.evaluate().getRule());
	}

	@Test
	void groupWithoutPrecedenceImposesNothing() {
		config.setString("screen.active", "true");
		ConfigNode group = node("{\"c\":{\"flag\":true}}", "c");
		// A matching flag imposes nothing when the group has no type child, and a group whose only
		// key gives no rule parses to null.
		assertEquals(Phase.NONE, Condition.PARSER.parse(store, group).evaluate().getKind());
		assertNull(Condition.PARSER.parse(store, node("{\"c\":{\"x\":1}}", "c")));
	}

	@Test
	void sessionRulesMatchModeAndLevel() {
		assertEquals(Phase.NONE, phase("{\"c\":{\"mode\":\"offline\"}}", "disabled")); // default ONLINE
		config.setString("session.mode", "offline");
		assertEquals(Phase.DISABLED, phase("{\"c\":{\"mode\":\"offline\"}}", "disabled"));

		String set = "{\"c\":{\"modeset\":[\"medium\",\"high\"]}}";
		assertEquals(Phase.NONE, phase(set, "hidden")); // default LOW
		config.setString("session.level", "high");
		assertEquals(Phase.HIDDEN, phase(set, "hidden"));
		// modeset also accepts a comma-separated string with spaces, not only a JSON array.
		assertEquals(Phase.DISABLED, phase("{\"c\":{\"modeset\":\"low, high\"}}", "disabled"));
	}

	@Test
	void tagsRuleNeedsEveryTag() {
		config.setString("screen.tags", "a, b,c");
		// screen.tags "a, b,c" holds both a and b; in the next case d is missing, so nothing is
		// imposed.
		assertEquals(Phase.HIDDEN, phase("{\"c\":{\"tags\":[\"a\",\"b\"]}}", "hidden"));
		assertEquals(Phase.NONE, phase("{\"c\":{\"tags\":\"a,d\"}}", "hidden"));
	}

	@Test
	void compositeOfGroupsKeepsStrongestPhase() {
		ConfigNode parent = node("{\"p\":{\"g1\":{\"minlevel\":5},\"g2\":{\"flag\":true}}}", "p");
		// The JSON writes g1 and g2, yet getChild finds them as G1 and G2.
		type(parent.getChild("G1"), "hidden");
		type(parent.getChild("G2"), "disabled");
		Condition condition = Condition.PARSER.parse(store, parent);
		config.setString("screen.active", "true");
		config.setString("screen.level", "5");
		// At level 5 both groups match, and the HIDDEN from minlevel outranks g2's DISABLED; at
		// level 4 only g2 matches.
		Outcome outcome = condition.evaluate();
		assertEquals(Phase.HIDDEN, outcome.getKind()); // not the last one's DISABLED
		assertInstanceOf(MinLevelRule.class, outcome.getRule());
		config.setString("screen.level", "4");
		assertEquals(Phase.DISABLED, condition.evaluate().getKind());
	}
}

/*
 * Integration tests that reset the shared static key state before each test and build the main
 * form. They press the form's buttons by label to check encryption round trips, error text shown
 * in the output area, the saved properties file and preset RSA key switching. Console entry points
 * are checked by capturing what they print.
 */
package com.dordara.rkIT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bbb.mmp.RsaTool;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RkITTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Container root;
	private List<JTextArea> areas;
	private List<JTextField> fields;

	/**
	 * The keys live in static fields shared across tests, so each test restarts from the same AES
	 * key, RC4 key and first preset RSA pair. init runs after the strings are set because the
	 * tests then read publicKey and privateKey.
	 */
	@Before
	public void resetKeys() throws Exception {
		databaser.aeskey = "484648436216";
		databaser.rckey = "23454";
		RsaKeys.pukeyStr = RsaKeys.pub1;
		RsaKeys.prkeyStr = RsaKeys.pri1;
		RsaKeys.init();
		root = new MainForm().$$$getRootComponent$$$();
		areas = components(JTextArea.class);
		fields = components(JTextField.class);
	}

	/**
	 * Only direct children of the root are scanned. The indexes used below (fields 0 to 3, areas 0
	 * and 1) therefore follow the order in which the form adds them.
	 */
	private <T> List<T> components(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
		}
		return found;
	}

	private void click(String text) {
		for (AbstractButton b : components(AbstractButton.class)) {
			if (b.getText().equals(text)) {
				b.doClick();
				return;
			}
		}
		// The first button whose text matches exactly is clicked; if a label changes, the test
		// fails here instead of passing silently.
		throw new AssertionError("no button " + text);
	}

	private static String run(Runnable main) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			main.run();
		} finally {
			System.setOut(old);
		}
		// The output is trimmed, so a program that prints nothing yields "", as the bad Base64
		// case expects.
		return out.toString().trim();
	}

	@Test
	public void genKeyPrintsAMatchingPair() throws Exception {
		// genKey is expected to print two lines of the form label:base64, public key first.
		// Splitting on ':' works because Base64 text contains no colon.
		String[] lines = run(() -> genKey.main(new String[0])).split("\n");
		RsaKeys.pukeyStr = lines[0].split(":")[1];
		RsaKeys.prkeyStr = lines[1].split(":")[1];
		RsaKeys.init();
		byte[] enc = RsaTool.publicEncrypt("abc".getBytes(), RsaKeys.publicKey);
		assertEquals("abc", new String(RsaTool.privateDecrypt(enc, RsaKeys.privateKey)));
	}

	@Test
	public void mainConsEncryptsAndDecrypts() {
		String enc = run(() -> MainCons.main(new String[] {"-e", "hello 你好"}));
		assertEquals("hello 你好", run(() -> MainCons.main(new String[] {"-u", enc})));
		// Undecodable input must print nothing and must not throw, since run does not catch
		// exceptions.
		assertEquals("", run(() -> MainCons.main(new String[] {"-u", "not base64!"})));
	}

	@Test
	public void windowEncryptsAndDecryptsWithTypedKeys() {
		fields.get(1).setText("aes");
		click("设置AES Key");
		fields.get(2).setText("r");
		click("设置RC4 Key");
		areas.get(0).setText("明文 text");
		click("译");
		// Copying the output back into the input area sends it through the decrypt path with the
		// same keys that were typed in.
		areas.get(0).setText(areas.get(1).getText());
		click("解");
		assertEquals("明文 text", areas.get(1).getText());
		assertEquals("aes", databaser.aeskey);
	}

	@Test
	public void saveWritesRktFile() throws Exception {
		areas.get(1).setText("abc");
		// The save action is expected to append the .rkt extension to the typed path.
		fields.get(3).setText(tmp.getRoot() + "/out");
		click("保存");
		Properties prop = new Properties();
		try (FileInputStream in = new FileInputStream(tmp.getRoot() + "/out.rkt")) {
			prop.load(in);
		}
		assertEquals("abc", prop.getProperty("info"));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", prop.getProperty("md5"));
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", prop.getProperty("sha1"));
		assertEquals("REPEXOL Encrypt Protocol", prop.getProperty("protocol"));
	}

	@Test
	public void wrongKeysShowTheFailureInOutput() {
		areas.get(0).setText("secret");
		click("译");
		String cipher = areas.get(1).getText();

		fields.get(1).setText("other");
		click("设置AES Key");
		areas.get(0).setText(cipher);
		click("解");
		// Failures surface as exception text in the output area instead of being thrown to the
		// test.
		assertTrue(areas.get(1).getText().contains("AEADBadTagException"));

		fields.get(1).setText("484648436216");
		click("设置AES Key");
		fields.get(0).setText("rsprivate");
		click("设置预设 RSA key");
		click("解");
		assertTrue(areas.get(1).getText().contains("BadPaddingException"));
		// The preset name rsprivate selects the second pair. Decrypting then fails on padding
		// because the ciphertext was made under the first pair, and selecting def restores it.
		assertEquals(RsaKeys.pri2, RsaKeys.prkeyStr);

		fields.get(0).setText("def");
		click("设置预设 RSA key");
		click("解");
		assertEquals("secret", areas.get(1).getText());

		fields.get(2).setText("");
		click("设置RC4 Key");
		areas.get(0).setText("secret");
		click("译");
		// An empty RC4 key is expected to produce ArithmeticException text, as it would in
		// RC4Util.rc4, where i % key.length divides by zero.
		assertTrue(areas.get(1).getText().startsWith("java.lang.ArithmeticException"));
	}

	@Test
	public void presetNamesSwitchPairAndUnknownNameKeepsIt() {
		String[] names = {"def", "rsprivate", "zdjprivate", "def2", "nosuch"};
		// The last entry checks that an unknown name leaves the previous pair, the fourth, in
		// place.
		String[] pubs = {RsaKeys.pub1, RsaKeys.pub2, RsaKeys.pub3, RsaKeys.pub4, RsaKeys.pub4};
		String[] pris = {RsaKeys.pri1, RsaKeys.pri2, RsaKeys.pri3, RsaKeys.pri4, RsaKeys.pri4};
		for (int i = 0; i < names.length; i++) {
			fields.get(0).setText(names[i]);
			click("设置预设 RSA key");
			assertEquals(pubs[i], RsaTool.byte2Base64(RsaKeys.publicKey.getEncoded()));
			assertEquals(pris[i], RsaTool.byte2Base64(RsaKeys.privateKey.getEncoded()));
		}
	}
}

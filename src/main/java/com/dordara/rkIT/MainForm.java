package com.dordara.rkIT;

import aaa.RC4Util;

import bbb.mmp.RsaTool;
import bbb.wft.MD5Demo;
import bbb.wft.Sha1;

import ccc.aaa.AESUtil;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class MainForm {
	private JTextArea 原文TextArea;
	private JButton 译Button;
	private JTextArea 译文TextArea;
	private JPanel Jp;
	private JLabel 译文Label;
	private JLabel 原文Label;
	private JButton 解Button;
	private JButton 设置预设keyButton;
	private JTextField 预设keyTextField;
	private JLabel 默认为defLabel;
	private JLabel 再送一个def2Label;
	private JTextField aesKeyTextField;
	private JButton 设置AESKeyButton;
	private JTextField rc4KeyTextField;
	private JButton 设置RC4KeyButton;
	private JButton 保存Button;
	private JTextField 文件名TextField;
	private JButton 保存译文Button;
	private JTextField 未注册版无时间和功能限制TextField;
	private JButton 注册Button;
	private JTextArea textArea1;
	public static void main(String [] args){
		try {
			RsaKeys.init();
			JFrame frame = new JFrame("MainForm");
			UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
			frame.setContentPane(new MainForm().Jp);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.pack();
			frame.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void set原文TextArea(JTextArea 原文TextArea) {
		this.原文TextArea = 原文TextArea;
	}

	public void set译Button(JButton 译Button) {
		this.译Button = 译Button;
	}

	public void set译文TextArea(JTextArea 译文TextArea) {
		this.译文TextArea = 译文TextArea;
	}

	public void setJp(JPanel jp) {
		Jp = jp;
	}

	public void set译文Label(JLabel 译文Label) {
		this.译文Label = 译文Label;
	}

	public void set原文Label(JLabel 原文Label) {
		this.原文Label = 原文Label;
	}

	public MainForm() {
		$$$setupUI$$$();
		译Button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					byte[] rsaEncrypted = RsaTool.publicEncrypt(原文TextArea.getText().getBytes(), RsaKeys.publicKey);
					String rc4Encrypted = RC4Util.encryRC4String(RsaTool.byte2Base64(rsaEncrypted),databaser.rckey,"UTF-8");
					译文TextArea.setText(AESUtil.aesEncrypt(rc4Encrypted,databaser.aeskey));
				} catch (Exception e1) {
					e1.printStackTrace();
					译文TextArea.setText(e1.toString());
				}
			}
		});
		解Button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					String rc4Encrypted = AESUtil.aesDecrypt(原文TextArea.getText(),databaser.aeskey);
					String rsaBase64 = RC4Util.decryRC4(rc4Encrypted,databaser.rckey,"UTF-8");
					byte[] rsaEncrypted = RsaTool.base642Byte(rsaBase64);
					byte[] privateDecrypt = RsaTool.privateDecrypt(rsaEncrypted,RsaKeys.privateKey);
					译文TextArea.setText(new String(privateDecrypt));
				} catch (Exception e1) {
					e1.printStackTrace();
					译文TextArea.setText(e1.toString());
				}
			}
		});
		设置预设keyButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(预设keyTextField.getText().equals("def")) {
					try {
						RsaKeys.pukeyStr = RsaKeys.pub1;
						RsaKeys.prkeyStr = RsaKeys.pri1;
						RsaKeys.init();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				} else if(预设keyTextField.getText().equals("rsprivate")) {
					try {
						RsaKeys.pukeyStr = RsaKeys.pub2;
						RsaKeys.prkeyStr = RsaKeys.pri2;
						RsaKeys.init();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				} else if(预设keyTextField.getText().equals("zdjprivate")) {
					try {
						RsaKeys.pukeyStr = RsaKeys.pub3;
						RsaKeys.prkeyStr = RsaKeys.pri3;
						RsaKeys.init();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				} else if(预设keyTextField.getText().equals("def2")) {
					try {
						RsaKeys.pukeyStr = RsaKeys.pub4;
						RsaKeys.prkeyStr = RsaKeys.pri4;
						RsaKeys.init();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		});
		设置AESKeyButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				databaser.aeskey = aesKeyTextField.getText();
			}
		});
		设置RC4KeyButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				databaser.rckey = rc4KeyTextField.getText();
			}
		});
		保存Button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Properties prop = new Properties();
				prop.setProperty("protocol","REPEXOL Encrypt Protocol");
				prop.setProperty("nullvaule","Any");
				prop.setProperty("protocolversion","ALPHA001");
				prop.setProperty("software","rkt");
				prop.setProperty("softwareversion","beta-a007");
				prop.setProperty("info",译文TextArea.getText());
				prop.setProperty("md5",MD5Demo.md5(译文TextArea.getText()));
				try {
					prop.setProperty("sha1",Sha1.shaEncode(译文TextArea.getText()));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				prop.setProperty("bytes","Any");
				prop.setProperty("bits","Any");
				File f = new File(文件名TextField.getText() + ".rkt");
				try (FileOutputStream out = new FileOutputStream(f)) {
					prop.store(out,"Ultra Encrypt file");
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
	}

	/**
	 * Method generated by IntelliJ IDEA GUI Designer
	 * >>> IMPORTANT!! <<<
	 * DO NOT edit this method OR call it in your code!
	 *
	 * @noinspection ALL
	 */
	private void $$$setupUI$$$() {
		Jp = new JPanel();
		Jp.setLayout(new GridLayoutManager(16, 6, new Insets(0, 0, 0, 0), -1, -1, false, false));
		原文TextArea = new JTextArea();
		Jp.add(原文TextArea, new GridConstraints(0, 1, 5, 5, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(150, 50), null));
		译Button = new JButton();
		译Button.setText("译");
		Jp.add(译Button, new GridConstraints(2, 0, 2, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		译文Label = new JLabel();
		译文Label.setText("译文");
		Jp.add(译文Label, new GridConstraints(5, 0, 6, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		译文TextArea = new JTextArea();
		Jp.add(译文TextArea, new GridConstraints(5, 1, 6, 5, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(150, 50), null));
		原文Label = new JLabel();
		原文Label.setText("原文");
		Jp.add(原文Label, new GridConstraints(0, 0, 2, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		解Button = new JButton();
		解Button.setText("解");
		Jp.add(解Button, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		设置预设keyButton = new JButton();
		设置预设keyButton.setText("设置预设 RSA key");
		Jp.add(设置预设keyButton, new GridConstraints(12, 0, 2, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		预设keyTextField = new JTextField();
		预设keyTextField.setText("def");
		Jp.add(预设keyTextField, new GridConstraints(12, 2, 2, 4, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
		默认为defLabel = new JLabel();
		默认为defLabel.setText("默认为def");
		Jp.add(默认为defLabel, new GridConstraints(12, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		再送一个def2Label = new JLabel();
		再送一个def2Label.setText("再送一个def2");
		Jp.add(再送一个def2Label, new GridConstraints(13, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		aesKeyTextField = new JTextField();
		aesKeyTextField.setText("484648436216");
		Jp.add(aesKeyTextField, new GridConstraints(14, 2, 1, 4, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
		final JLabel label1 = new JLabel();
		label1.setText("AES Key");
		Jp.add(label1, new GridConstraints(14, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		设置AESKeyButton = new JButton();
		设置AESKeyButton.setText("设置AES Key");
		Jp.add(设置AESKeyButton, new GridConstraints(14, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		rc4KeyTextField = new JTextField();
		rc4KeyTextField.setText("23454");
		Jp.add(rc4KeyTextField, new GridConstraints(15, 2, 1, 4, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
		final JLabel label2 = new JLabel();
		label2.setText("RC4 Key");
		Jp.add(label2, new GridConstraints(15, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		设置RC4KeyButton = new JButton();
		设置RC4KeyButton.setText("设置RC4 Key");
		Jp.add(设置RC4KeyButton, new GridConstraints(15, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		保存Button = new JButton();
		保存Button.setText("保存");
		Jp.add(保存Button, new GridConstraints(11, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
		文件名TextField = new JTextField();
		Jp.add(文件名TextField, new GridConstraints(11, 1, 1, 5, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
	}

	/**
	 * @noinspection ALL
	 */
	public JComponent $$$getRootComponent$$$() {
		return Jp;
	}
}

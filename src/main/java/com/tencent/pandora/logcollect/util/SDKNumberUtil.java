/*
 * Reads length-prefixed replies from a stream. recvMsg reads a 4-byte big-endian length, then
 * exactly that many bytes. getReceivedCmdBase parses those bytes as a CmdBase and returns null on
 * any IOException.
 */
package com.tencent.pandora.logcollect.util;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import ralronix.PushInterface;

public class SDKNumberUtil {
	
	/**
	 * 接受服务器信息：先读4字节长度，再读取对应长度的数据
	 */
	public static byte[] recvMsg(InputStream is) throws IOException {
		byte[] lenBuf = new byte[4];
		// DataInputStream adds no buffering, so the reads below on is continue right after the
		// four length bytes.
		new DataInputStream(is).readFully(lenBuf);
		// For example, bytes 00 00 01 2C give 300.
		int length = byte4ToInt(lenBuf, 0);
		// A first byte of 0x80 or higher yields a negative int, which is rejected.
		if (length < 0) {
			throw new IOException("invalid message length: " + length);
		}
		// Capping the initial capacity avoids reserving a huge buffer on the length claim alone;
		// the buffer grows as data arrives.
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
		byte[] chunk = new byte[8192];
		int readCount = 0;
		while (readCount < length) {
			// read may return fewer bytes than asked, so the loop runs until length bytes arrive;
			// -1 means the stream ended early.
			int n = is.read(chunk, 0, Math.min(chunk.length, length - readCount));
			if (n < 0) {
				throw new EOFException();
			}
			out.write(chunk, 0, n);
			readCount += n;
		}
		return out.toByteArray();
	}

	
	/**
	 * 将4字节大端数据转换为int
	 */
	public static int byte4ToInt(byte[] buf, int start) {
		int firstByte = 0x000000FF & buf[start];
		int secondByte = 0x000000FF & buf[start + 1];
		int thirdByte = 0x000000FF & buf[start + 2];
		int fourthByte = 0x000000FF & buf[start + 3];
		return (firstByte << 24) | (secondByte << 16) | (thirdByte << 8) | fourthByte;
	}

	
	/**
	 * 读取并解析服务器返回的CmdBase
	 * @param streamReceived  服务器返回的信息流
	 */
	public static PushInterface.CmdBase getReceivedCmdBase(
			InputStream streamReceived) {
		PushInterface.CmdBase receivedCmdBase = null;
		try {
			byte[] bb = recvMsg(streamReceived);
			if (bb != null) {
				// Parse errors are IOExceptions too, so a malformed reply also yields null.
				receivedCmdBase = PushInterface.CmdBase.parseFrom(bb);
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return receivedCmdBase;
	}

}

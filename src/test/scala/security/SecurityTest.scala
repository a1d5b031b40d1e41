/*
 * Pins the Triple DES and byte helpers to known hex results. It covers key length adaptation, an
 * encrypt and decrypt round trip, BCD, and zero padding with block XOR.
 */
package security

import org.junit.Assert._
import org.junit.Test
import security.TripleDesEncrypt._
import security.Utils._

class SecurityTest {
  @Test def encryptAndDecrypt(): Unit = {
    val key = adpatorKeyLen(hex2byts("0123456789ABCDEF"))
    assertEquals("E4804773291A8ED3", byts2hex(encrypt(key, hex2byts("1234567800000000"))))
    assertEquals("1234567800000000", byts2hex(decript(key, hex2byts("E4804773291A8ED3"))))
  }

  @Test def keyLengths(): Unit = {
    // A 16-byte key grows to 24 bytes by repeating its first 8 bytes, and a 24-byte key stays as
    // it is.
    assertEquals("0123456789ABCDEFFEDCBA98765432100123456789ABCDEF",
      byts2hex(adpatorKeyLen(hex2byts("0123456789ABCDEFFEDCBA9876543210"))))
    assertEquals("00" * 24, byts2hex(adpatorKeyLen(new Array[Byte](24))))
    try { adpatorKeyLen(new Array[Byte](10)); fail() } catch { case _: RuntimeException => }
  }

  @Test def bcd(): Unit = {
    assertEquals("00010209", BCD.ascToBcd("0129"))
    assertEquals("0A0B0F", BCD.ascToBcd("AbF"))
  }

  @Test def zeroFillAndXor(): Unit = {
    assertEquals("0102030405060708", byts2hex(appendZeroByteFillToIntegralMultiple(hex2byts("0102030405060708"), 8)))
    assertEquals("0102030000000000", byts2hex(appendZeroByteFillToIntegralMultiple(hex2byts("010203"), 8)))
    // The two 8-byte halves are XORed: 0F xor F0 gives FF, and 0F xor 0F gives 00.
    assertEquals("FF00FF00FF00FF00", byts2hex(xor(hex2byts("0F0F0F0F0F0F0F0FF00FF00FF00FF00F"))))
  }
}

/*
 * Runs the business and security helpers once on fixed sample inputs and prints their results.
 * These are the same calls that BusinessTest and SecurityTest check against expected values.
 */
import business.{MACer, SwiperDeal, WK}
import security.TripleDesEncrypt._
import security.Utils._

object Example extends App {
  val key = "0123456789ABCDEFFEDCBA9876543210"

  // The anonymous subclass body can read il, which holds the packet split into tracks by the six
  // length bytes.
  new SwiperDeal("AABBCCDD" + "020100030102" + "1122" + "33" + "445566" + "77" + "8899") { println("tracks: " + il.mkString(",")) }

  println("working key: " + WK(key, "12345678", "0011223344556677", "AABBCCDD", "000001").key)

  println("mac: " + MACer.cacMacd("0102030405060708090A", key) + ", with order 1A: " + MACer.cacMac("1A", "0102030405060708090A", key))

  println("3des: " + byts2hex(encrypt(adpatorKeyLen(hex2byts("0123456789ABCDEF")), hex2byts("1234567800000000"))))

  println("bcd of 0129AbF: " + BCD.ascToBcd("0129AbF") + ", xor of zero-filled 0102030405060708090A: " +
    byts2hex(xor(appendZeroByteFillToIntegralMultiple(hex2byts("0102030405060708090A"), 8))))
}

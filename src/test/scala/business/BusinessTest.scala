/*
 * Checks the business layer against fixed expected hex values. It covers how SwiperDeal splits a
 * packet into tracks, the working key from WK with and without a round handler, and both MAC
 * forms.
 */
package business

import org.junit.Assert._
import org.junit.Test

class BusinessTest {
	val macKey = "0123456789ABCDEFFEDCBA9876543210"

	/**
	 * The subclass exposes il so the tests can compare it.
	 */
	class Deal(pack: String) extends SwiperDeal(pack) { def tracks = il }

	@Test def swiperDealSplitsTracks(): Unit =
		assertEquals(Seq("1122", "33", "", "445566", "77", "8899"),
			new Deal("AABBCCDD" + "020100030102" + "1122" + "33" + "445566" + "77" + "8899").tracks)

	@Test def swiperDealReadsLengthsAsHex(): Unit =
		// Length byte 0A takes ten bytes of data, not ten hex digits.
		assertEquals(Seq("00" * 10, "", "", "", "", "AB"), new Deal("AABBCCDD" + "0A0000000001" + "00" * 10 + "AB").tracks)

	@Test def workingKey(): Unit =
		assertEquals("AD61C5B6D2A9C7D40494FA97A95E7E45", WK(macKey, "12345678", "0011223344556677", "AABBCCDD", "000001").key)

	@Test def handlerSeesEachRoundAndReplacesItsResult(): Unit = {
		var rounds = Seq.empty[Short]
		val wk = WK(macKey, "12345678", "0011223344556677", "AABBCCDD", "000001")
			.setHandler((times, r) => { rounds :+= times; if (times == 2) macKey else r })
		assertEquals("5408F2E6703521BDCB083C7AA5268F7F", wk.key)
		assertEquals(Seq[Short](1, 2, 3), rounds)
	}

	@Test def mac(): Unit = {
		assertEquals("1669B12F56D5C480", MACer.cacMacd("0102030405060708090A", macKey))
		assertEquals("060F3EB9024DE542", MACer.cacMac("123", "0102030405060708090A", macKey))
		assertEquals("033D2E61DA0610FE", MACer.cacMac("1A", "0102030405060708090A", macKey))
	}
}

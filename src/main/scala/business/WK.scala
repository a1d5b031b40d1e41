package business

import security.TripleDesEncrypt
import security.TripleDesEncrypt._
import security.Utils._

case class WK(mainKey: String, merchantNo: String, psam: String, random: String, transLogNo: String) {
	val f1 = merchantNo + "FFFFFFFF"
	val fr = random + "FF" + transLogNo


	protected var wkHandler: (Short, String) => String = (times, r) => r

	def setHandler(h: (Short, String) => String): WK = {
		wkHandler = h
		this
	}

	lazy val key = genKey

	protected def genKey = {
		// left: 3des encrypt f1 with mainKey
		// right: 3des encrypt the inverted bytes of f1 with mainKey
		val f1EncRst = wkHandler(1, left(f1, mainKey) + right(f1, mainKey))
		// left: 3des encrypt psam with the previous result
		// right: 3des encrypt the inverted bytes of psam with the previous result
		val psamEncSnd = wkHandler(2, left(psam, f1EncRst) + right(psam, f1EncRst))
		// left: 3des encrypt random + transLogNo with the previous result
		// right: 3des encrypt the inverted bytes of random + transLogNo with the previous result
		wkHandler(3, left(fr, psamEncSnd) + right(fr, psamEncSnd))
	}

	def left(origin: String, key: String) = {
		TripleDesEncrypt.byts2hex(TripleDesEncrypt.encrypt(TripleDesEncrypt.adpatorKeyLen(hex2byts(key)), hex2byts(origin)))
	}

	def right(origin: String, key: String) = {
		TripleDesEncrypt.byts2hex(TripleDesEncrypt.encrypt(TripleDesEncrypt.adpatorKeyLen(hex2byts(key)), revert(hex2byts(origin))))
	}

	protected def revert(source: Array[Byte]) = {
		source.map(b => (~b).toByte)
	}
}

object MACer {
	def prepareForMac(origin: Array[Byte]) = xor(appendZeroByteFillToIntegralMultiple(origin, 8))

	def cacMac(orderNo: String, data: String, macKey: String) = {
		import security.Utils.BCD._
		cacMacd(data + ascToBcd(orderNo), macKey)
	}

	def cacMacd(data: String, macKey: String) =
		byts2hex(TripleDesEncrypt.encrypt(TripleDesEncrypt.adpatorKeyLen(hex2byts(macKey)), prepareForMac(hex2byts(data))))

}

package business

class SwiperDeal(pack: String) {

	// hex digits at offsets 8..18 (2 each) hold the byte lengths of the 6 tracks; values are stored as hex lengths
	protected val l = (8 until 20 by 2).map(idx => Integer.parseInt(pack.substring(idx, idx + 2), 16) * 2)

	// the 6 track info, hex
	protected val il =
		l.indices.map(
			idx => pack.substring(l.splitAt(idx)._1.sum + 20, l.splitAt(idx)._1.sum + 20 + l(idx)))

}

trait DealDescription {
	def track1: String
	def track2: String
	def track3: String
	def trackRandom: String
	def device: String
	def terminalInfo: String
	def cardNo: String
	def expired: String
	def mac: String
	def macRandom: String
	def psam: String
}

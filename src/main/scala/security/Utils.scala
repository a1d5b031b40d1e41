package security

object Utils {
  object BCD {
    /**
      * ASCII byts of the content should be already HEX encoded, for example "1" to 0x31 ,"two" to  0x74 0x77 0x6f
      * specially A to have the value of 10, for b,the value of 11.etc.
      */
    def ascToBcd(asc: Byte): Byte = {
      asc match {
        case _ if (0 until 9 contains asc) => (asc - 0x30) toByte;
        case _ if ('A' to 'Z' contains asc.toChar) => (asc - 0x41 + 10) toByte;
        case _ if ('a' to 'z' contains asc.toChar) => (asc - 0x61 + 10) toByte;
        case _ => (asc - 0x30) toByte
      }
    }

    def ascToBcd(ascString: String): String = {
      bcdToString(ascString map (c => ascToBcd(c.toByte)) toArray)
    }

    def bcdToString(bcdBytes:Array[Byte]):String ={//高半字节在前，低半字节在后
      val strBf = new StringBuffer
      def mc(o:Char) = if(o > 9) (o + 0x41 -10)toChar else (o + 0x30).toChar 
        bcdBytes foreach (b => strBf append (mc(((b & 0xf0) >> 4 & 0xf)toChar)) append (mc((b & 0xf)toChar)) )
        
        strBf.toString()
    }
  }

  def appendZeroByteFillToIntegralMultiple(origin: Array[Byte], factor: Int) = {
    origin.length % factor match {
      case 0 => origin
      case i => origin ++ (0 until factor - i map (_ => 0: Byte))
    }
  }

  def xor(origin: Array[Byte]) = {
    val ite = origin.clone grouped (8)
    val temp = ite.next()
    ite foreach {
      addtion =>
        for (i <- temp indices)
        //Byte类型参与运算会自动变成int,要做强制转换
          temp(i) = (temp(i) ^ addtion(i)) toByte
    }
    temp
  }
}

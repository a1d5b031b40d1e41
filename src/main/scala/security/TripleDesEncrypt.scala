package security

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec


object TripleDesEncrypt {

  private val algorithm = "DESede"

  def c = Cipher.getInstance("DESede/ECB/NoPadding")

  implicit def hex2byts(str: String) = ((0 until str.length by 2) collect { case i => Integer.parseInt(str.substring(i, i + 2), 16).toByte }).toArray
  implicit def byts2hex(byts: Array[Byte]) = {
    val strb = new scala.collection.mutable.StringBuilder
    byts foreach (b => strb append ("%02X".format(0x100 + b & 0xff)))
    strb toString
  }

  /**
    * encrypt the byte array which's length is times of 8
    * @param key encrypt key
    * @param content content to encrypt, length of times of 8
    * @return encrypted content
    */
  def encrypt(key: Array[Byte], content: Array[Byte]) = exc(Cipher.ENCRYPT_MODE, key, content)

  /**
    * similar to the comment of the encrypt method
    */
  def decript(key: Array[Byte], content: Array[Byte]) = exc(Cipher.DECRYPT_MODE, key, content)

  /**
    * turn the adaptee to 24 length key
    */
  def adpatorKeyLen(adaptee: Array[Byte]) = {
    adaptee.length match {
      case 8 => {
        val r = new Array[Byte](24)
        System.arraycopy(adaptee, 0, r, 0, 8);
        System.arraycopy(adaptee, 0, r, 8, 8);
        System.arraycopy(adaptee, 0, r, 16, 8);
        r
      }
      case 16 => {
        val r = new Array[Byte](24)
        System.arraycopy(adaptee, 0, r, 0, 16);
        System.arraycopy(adaptee, 0, r, 16, 8);
        r
      }
      case 24 => adaptee
      case _ => throw new RuntimeException("the key length is not compatable!");
    }
  }

  private def exc(mode: Int, key: Array[Byte], content: Array[Byte]) = {
    val cipher = c
    cipher.init(mode, new SecretKeySpec(key, algorithm))
    cipher doFinal (content)
  }
}

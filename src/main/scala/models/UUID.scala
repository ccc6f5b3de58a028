/*
 * Wraps an id string; generate draws a random Java UUID, and JSON writes it as a plain string.
 */
package models

/** The id of a record. */
case class UUID(stringify: String) {
  override def toString: String = stringify
}

object UUID {
  def generate(): UUID = UUID(java.util.UUID.randomUUID().toString)

  implicit val writes: play.api.libs.json.Writes[UUID] = play.api.libs.json.Writes(id => play.api.libs.json.JsString(id.stringify))
}

package services

import models.{Relation, UUID}
import play.api.libs.json.JsObject

/** Relations, sensors (keyed by their String id), institution and project names. */
object Curation {
  val relations = new Store[UUID, Relation]("relations")
  val sensors = new Store[String, JsObject]("sensors")
  val institutions = new Store[String, String]("institutions")
  val projects = new Store[String, String]("projects")
}

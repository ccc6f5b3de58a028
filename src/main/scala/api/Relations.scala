/*
 * Creates, reads, lists and deletes relations between nodes in the curation relations store, and
 * finds a source's targets of a given type. A node is an id with a resourceType, read from and
 * written to JSON by the derived nodeFormat.
 */
package api

import controllers.SecuredController
import play.api.libs.json.Json
import play.api.mvc._
import models.{Node, Relation, UUID}
import services.Curation.relations

class Relations extends SecuredController {
  /**
   * Derived from Node's fields; add reads source and target with it, and toJson writes them.
   */
  private implicit val nodeFormat = Json.format[Node]

  private def toJson(r: Relation) = Json.obj("id" -> r.id.stringify, "source" -> r.source, "target" -> r.target)

  def delete(id: UUID) = Action {
    relations.remove(id).map(r => Ok(toJson(r))).getOrElse(notFound("Relation " + id))
  }

  def get(id: UUID) = Action {
    relations.get(id).map(r => Ok(toJson(r))).getOrElse(notFound("Relation " + id))
  }

  /** The ids of the targets of type targetType that the source points to. */
  def findTargets(sourceId: String, sourceType: String, targetType: String) = Action {
    // The source must match both its id and its type, and each target id is listed once, even when
    // several relations lead to it.
    Ok(Json.toJson(relations.all.filter(r => r.source == Node(sourceId, sourceType) && r.target.resourceType == targetType)
      .map(_.target.id).distinct))
  }

  def add() = Action(parse.json) { request =>
    ((request.body \ "source").asOpt[Node], (request.body \ "target").asOpt[Node]) match {
      case (Some(source), Some(target)) =>
        val id = UUID.generate()
        relations.put(id, Relation(id, source, target))
        Ok(Json.obj("id" -> id.stringify))
      case _ => badRequest("source and target, each with id and resourceType, are needed")
    }
  }

  def list() = Action {
    Ok(Json.toJson(relations.all.map(toJson)))
  }
}

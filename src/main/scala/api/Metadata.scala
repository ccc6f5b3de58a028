/*
 * Endpoints for metadata definitions and for JSON-LD metadata records, plus fetching a URL on a
 * client's behalf. Each record names a resource by type and id. The search actions answer those
 * resource pairs, each listed once, rather than the records themselves.
 */
package api

import controllers.SecuredController
import play.api.mvc._
import models.{MetadataDefinition, MetadataRecord, UUID}
import api.FilesMetadata._
import play.api.Play.current
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json._
import play.api.libs.ws.WS
import services.{MetadataStores => md}

class Metadata extends SecuredController {
  /**
   * The stored id is added last, so it overrides any id key in the definition's JSON.
   */
  private def definitionJson(d: MetadataDefinition) = d.json ++ Json.obj("id" -> d.id)

  def getDefinitions() = Action(Ok(Json.toJson(md.definitions.all.map(definitionJson))))

  def addDefinition() = Action(parse.json) { request =>
    request.body.asOpt[JsObject] match {
      case Some(json) =>
        val definition = MetadataDefinition(UUID.generate(), json)
        Ok(definitionJson(md.definitions.put(definition.id, definition)))
      case None => badRequest("A JSON object is required")
    }
  }

  def getDefinition(id: UUID) = Action {
    md.definitions.get(id).map(d => Ok(definitionJson(d))).getOrElse(notFound("Definition " + id))
  }

  /** The body and content type found at in_url. */
  def getUrl(in_url: String) = Action.async {
    WS.url(in_url).get().map(r => Ok(Json.obj("body" -> r.body, "contentType" -> r.header(CONTENT_TYPE))))
  }

  /** A JSON-LD record for the resource named by file_id or dataset_id. */
  def addUserMetadata() = Action(parse.json) { request =>
    // file_id wins when both ids are posted.
    val named = (request.body \ "file_id").asOpt[String].map("file" -> _)
      .orElse((request.body \ "dataset_id").asOpt[String].map("dataset" -> _))
    (named, request.body.asOpt[JsObject]) match {
      case (Some((kind, id)), Some(json)) =>
        val exists = if (kind == "file") services.files.get(UUID(id)).isDefined else services.datasets.get(UUID(id)).isDefined
        if (!exists) notFound(kind + " " + id)
        else Ok(Json.toJson(addRecord(kind, UUID(id), json - "file_id" - "dataset_id", creator(request))))
      case _ => badRequest("file_id or dataset_id is missing")
    }
  }

  def removeMetadata(id: UUID) = Action {
    md.records.remove(id).map(r => Ok(Json.obj("removed" -> r.id))).getOrElse(notFound("Metadata " + id))
  }

  private def resources(records: Seq[MetadataRecord]) =
    records.map(r => Json.obj("resourceType" -> r.resourceType, "id" -> r.resourceId)).distinct

  def searchByKeyValue(mdkey: Option[String], mdvalue: Option[String], count: Int) = Action {
    mdkey match {
      case Some(key) => Ok(Json.toJson(resources(md.records.all.filter(r =>
        (r.content \\ key).exists(v => mdvalue.filter(_.nonEmpty).forall(text => v == JsString(text) || v.toString == text)))).take(count)))
      case None => badRequest("mdkey is missing")
    }
  }

  /** The resources whose records together hold every key and value posted. */
  def search() = Action(parse.json) { request =>
    request.body.asOpt[JsObject] match {
      // Records are grouped per resource, so a query's keys may be spread over several records of
      // the same resource.
      case Some(query) => Ok(Json.toJson(resources(md.records.all.groupBy(r => (r.resourceType, r.resourceId)).values
        .filter(rs => holds(rs.map(_.content), query)).map(_.head).toSeq)))
      case None => badRequest("A JSON object of keys and values is required")
    }
  }
}

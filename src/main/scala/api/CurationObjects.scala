/*
 * Actions on curation objects: retracting one, listing its files, describing it as an OAI-ORE
 * resource map, and asking an external matchmaker for suitable repositories. Each action resolves
 * the object first and answers not found when it is absent. The object's file ids are resolved
 * through services.files.
 */
package api

import controllers.SecuredController
import play.api.Play.current
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.libs.json.{JsValue, Json}
import play.api.libs.ws.WS
import play.api.mvc._
import models.{CurationObject, UUID}
import scala.concurrent.Future

class CurationObjects extends SecuredController {
  /**
   * Ids whose files are no longer stored are skipped.
   */
  private def files(curation: CurationObject) = curation.files.flatMap(services.files.get)

  private def withCuration(id: UUID)(action: CurationObject => Result): Result =
    services.curationObjects.get(id).map(action).getOrElse(notFound("Curation object " + id))

  def retractCurationObject(id: UUID) = Action {
    withCuration(id) { curation =>
      // Only the status changes; the object and its file list stay in the store.
      services.curationObjects.update(id)(_.copy(status = "Retracted"))
      Ok(Json.obj("id" -> id.stringify, "status" -> "Retracted"))
    }
  }

  /** Its OAI-ORE map as JSON-LD: the aggregation and each file with its URL, name, size and type. */
  def getCurationObjectOre(curationId: UUID) = Action { request =>
    withCuration(curationId) { curation =>
      // Every @id in the map is built from base followed by an API path.
      val base = views.html.base(request)
      Ok(Json.obj(
        "@context" -> Json.obj("ore" -> "http://www.openarchives.org/ore/terms/", "dcterms" -> "http://purl.org/dc/terms/"),
        "@id" -> s"${base}api/curations/$curationId/ore",
        "@type" -> "ore:ResourceMap",
        "ore:describes" -> Json.obj(
          "@id" -> s"${base}api/curations/$curationId/ore#aggregation",
          "@type" -> "ore:Aggregation",
          "dcterms:title" -> curation.name,
          "dcterms:creator" -> curation.author,
          "ore:aggregates" -> files(curation).map(f => Json.obj(
            "@id" -> s"${base}api/files/${f.id}/blob", "dcterms:title" -> f.filename,
            "dcterms:extent" -> f.length, "dcterms:format" -> f.contentType)))))
    }
  }

  /** Posts its profile to the matchmaker at conf `matchmaker.uri`; answers the repositories that it returns. */
  def findMatchmakingRepositories(id: UUID) = Action.async { request =>
    services.curationObjects.get(id) match {
      case Some(curation) =>
        // totalSize sums file lengths as Long, contentTypes lists each type once, and preferences
        // is the posted JSON body, or an empty object when there is none.
        val profile = Json.obj("title" -> curation.name, "creator" -> curation.author,
          "fileCount" -> files(curation).size, "totalSize" -> files(curation).map(_.length.toLong).sum,
          "contentTypes" -> files(curation).map(_.contentType).distinct,
          "preferences" -> request.body.asJson.getOrElse[JsValue](Json.obj()))
        // matchmaker.uri must be present in the configuration; the matchmaker's reply is passed
        // back unchanged as JSON.
        WS.url(current.configuration.getString("matchmaker.uri").get).post(profile).map(answer => Ok(answer.json))
      case None => Future.successful(notFound("Curation object " + id))
    }
  }

  def getCurationFiles(id: UUID) = Action {
    withCuration(id) { curation =>
      Ok(Json.toJson(files(curation).map(f => Json.obj("id" -> f.id.stringify, "filename" -> f.filename,
        "contentType" -> f.contentType, "size" -> f.length))))
    }
  }
}

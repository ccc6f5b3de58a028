/*
 * Keeps sensors as free-form JSON objects in the shared sensors store, keyed by a generated id
 * that is also written into the object as its id field. The actions add, list, fetch, remove and
 * search them, and answer 404 or 400 as JSON through the SecuredController helpers.
 */
package api

import controllers.SecuredController
import play.api.libs.json.{JsObject, Json}
import play.api.mvc._
import models.UUID
import services.Curation.sensors

object Sensors extends SecuredController {
  def add() = Action(parse.json) { request =>
    request.body.asOpt[JsObject].filter(s => (s \ "name").asOpt[String].isDefined) match {
      case Some(sensor) =>
        val id = UUID.generate().stringify
        sensors.put(id, sensor + ("id" -> Json.toJson(id)))
        Ok(Json.obj("id" -> id))
      case None => badRequest("name is missing")
    }
  }

  def list() = Action {
    Ok(Json.toJson(sensors.all))
  }

  def delete(id: String) = Action {
    sensors.remove(id).map(s => Ok(s)).getOrElse(notFound("Sensor " + id))
  }

  /** The sensors whose fields equal every query-string parameter. */
  def search() = Action { request =>
    Ok(Json.toJson(sensors.all.filter(s => request.queryString.forall { case (key, values) =>
      val field = s \ key
      // A non-string field is compared by its JSON text, so ?count=3 matches the number 3. Every
      // repeat of a parameter must equal the field.
      values.forall(_ == field.asOpt[String].getOrElse(field.toString))
    })))
  }

  def get(id: String) = Action {
    sensors.get(id).map(s => Ok(s)).getOrElse(notFound("Sensor " + id))
  }
}

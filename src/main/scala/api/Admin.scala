/*
 * Admin-only endpoints, each run inside withAdmin: clearing every store and reporting how much
 * each removed, setting the site's appearance, and removing an admin by email. The JSON actions
 * read their fields from the request body and answer bad request when a required field is absent.
 */
package api

import controllers.SecuredController
import play.api.mvc._
import models.Appearance
import play.api.libs.json.Json
import services.Accounts

object Admin extends SecuredController {
  /** Empties every store; answers how many records of each kind it removed. */
  def deleteAllData() = Action { request =>
    // Keys come from each store's kind; if two stores share a kind, toMap keeps only the later
    // count.
    withAdmin(request) { _ => Ok(Json.toJson(services.stores.map(store => store.kind -> store.clear()).toMap)) }
  }

  def submitAppearance() = Action(parse.json) { request =>
    withAdmin(request) { _ =>
      (request.body \ "displayName").asOpt[String] match {
        case Some(name) =>
          // welcomeMessage is optional: without it the current message is kept, so only the
          // display name changes.
          val message = (request.body \ "welcomeMessage").asOpt[String].getOrElse(services.appearance.welcomeMessage)
          services.appearance = Appearance(name, message)
          Ok(Json.obj("displayName" -> name, "welcomeMessage" -> message))
        case None => badRequest("displayName is missing")
      }
    }
  }

  def removeAdmin() = Action(parse.json) { request =>
    withAdmin(request) { _ =>
      (request.body \ "email").asOpt[String] match {
        case Some(email) =>
          Accounts.removeAdmin(email)
          Ok(Json.obj("removed" -> email))
        case None => badRequest("email is missing")
      }
    }
  }
}

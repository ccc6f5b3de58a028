package api

import controllers.SecuredController
import play.api.libs.json.Json
import play.api.mvc._
import services.Curation.institutions

class Institutions extends SecuredController {
  /** Adds the name, once, to the institutions; answers them all. */
  def addinstitution(institution: String) = Action {
    institutions.put(institution, institution)
    Ok(Json.toJson(institutions.all))
  }
}

package api

import controllers.SecuredController
import play.api.libs.json.Json
import play.api.mvc._
import services.Curation.projects

class Projects extends SecuredController {
  /** Adds the name, once, to the projects; answers them all. */
  def addproject(project: String) = Action {
    projects.put(project, project)
    Ok(Json.toJson(projects.all))
  }
}

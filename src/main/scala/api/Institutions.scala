package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID

class Institutions extends SecuredController {
  def addinstitution(institution: String) = Action(NotImplemented)
}

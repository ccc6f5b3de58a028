package controllers

import play.api.mvc._
import models.UUID

class Extractors extends SecuredController {
  def listAllExtractions() = Action(NotImplemented)
}

package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID

class Search extends SecuredController {
  def searchMultimediaIndex(section_id: UUID) = Action(NotImplemented)

  def querySPARQL() = Action(NotImplemented)

  def search(query: String) = Action(NotImplemented)
}

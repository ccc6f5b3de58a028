package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID

class Indexes extends SecuredController {
  def features() = Action(NotImplemented)

  def index() = Action(NotImplemented)
}

package co.v2.util.session

typealias LoggedOutEvent = co.v2.util.events.LoggedOutEvent
